// Stand-in for the maker's ad module (no ad network here): waits for a reward ad for timeoutMillis,
// then stops waiting for the activity and runs timeoutAction.
package com.ahzy.topon.module.reward

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RewardTimeoutCoroutine(
    private val timeoutMillis: Long,
    private val timeoutAction: () -> Unit,
    private val activity: FragmentActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        if (RewardAdRegistry.pendingCallbacks.removeAll { it.activity == activity }) {
            timeoutAction()
        }
    }
}

// Stand-in for the maker's ad module (no ad network here): shows a ready reward ad. No ad is
// served, so nothing is shown and no reward is given.
package com.ahzy.topon.module.reward

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

class RewardShowCoroutine(
    private val activity: FragmentActivity,
    private val placementId: String,
    private val resultAction: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultAction(false)
    }
}

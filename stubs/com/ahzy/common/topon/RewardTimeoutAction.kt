// Stand-in for the maker's ad module (no ad network here): the wait for a reward ad ran out, so no
// reward is given.
package com.ahzy.common.topon

import android.app.Dialog

class RewardTimeoutAction(
    private val loading: Dialog?,
    private val rewardAction: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        loading?.dismiss()
        rewardAction(false)
    }
}

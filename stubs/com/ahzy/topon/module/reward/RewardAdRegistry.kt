// Stand-in for the maker's ad module (no ad network here): the callbacks waiting for a reward ad.
package com.ahzy.topon.module.reward

import androidx.fragment.app.FragmentActivity

object RewardAdRegistry {

    val pendingCallbacks = mutableListOf<PendingRewardCallback>()

    class PendingRewardCallback(val activity: FragmentActivity, val resultAction: (Boolean) -> Unit)
}

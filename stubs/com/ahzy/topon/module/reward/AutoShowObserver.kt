// Stand-in for the maker's ad module (no ad network here): drops an activity's waiting reward
// callbacks when the activity goes. No ad ever loads here, so none is shown on resume.
package com.ahzy.topon.module.reward

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoShowObserver(private val activity: FragmentActivity) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        RewardAdRegistry.pendingCallbacks.removeAll { it.activity == activity }
    }
}

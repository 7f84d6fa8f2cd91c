/*
 * Gates an action behind ad switches. showBindDialog opens the free dialog when ads are on, and
 * the dialog's watch button leads to showRewardIfFree. That method shows a ready reward ad, or
 * queues the request with a timeout coroutine and an auto-show observer, or runs the action at
 * once. The action is wrapped in SuccessActionLambda, so a result callback only triggers it on a
 * true result.
 */
package com.valtevio.dadaexpress.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ahzy.common.topon.RewardResultAction
import com.ahzy.common.topon.RewardTimeoutAction
import com.ahzy.common.util.CommonSwitchHelper
import com.ahzy.topon.module.reward.AutoShowObserver
import com.ahzy.topon.module.reward.RewardAdRegistry
import com.ahzy.topon.module.reward.RewardShowCoroutine
import com.ahzy.topon.module.reward.RewardTimeoutCoroutine
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.valtevio.dadaexpress.R
import com.rainy.dialog.DialogBinder
import switcher.SwitcherHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun FragmentActivity.showBindDialog(action: () -> Unit) {
    // With ads disabled, no dialog is shown and the action runs straight away.
    if (CommonSwitchHelper.isAdEnabled().not()) {
        action()
        return
    }

    DialogBinder.bind {
        // One Ref holds the countdown job and is shared by the canceller and the binder, so
        // dismissing the dialog can cancel a job that is only set later.
        val job = Ref.ObjectRef<Job?>()
        cancelAction = JobCanceller(job)
        layoutRes = R.layout.dialog_free
        bindAction = FreeDialogBinder(this@showBindDialog, job, action)
    }.show(this)
}

fun FragmentActivity.showRewardIfFree(action: () -> Unit) {
    val rewardAction = SuccessActionLambda(action)

    if (CommonSwitchHelper.isSwitchOn("reward_free")) {
        // finish and rewardAction are shared between the timeout and result actions, which both
        // report to the same wrapped action.
        val finish = Ref.BooleanRef()
        val timeoutAction = RewardTimeoutAction(null, rewardAction)
        val resultAction = RewardResultAction(null, finish, rewardAction)

        // 广告已就绪则直接展示
        if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
            lifecycleScope.launch(block = RewardShowCoroutine(this, "YOUR_REWARD_PLACEMENT_ID", resultAction))
        } else {
            // 添加到等待队列
            RewardAdRegistry.pendingCallbacks.add(
                RewardAdRegistry.PendingRewardCallback(this, resultAction)
            )

            lifecycleScope.launch(block = RewardTimeoutCoroutine(10_000L, timeoutAction, this))

            lifecycle.addObserver(AutoShowObserver(this))
        }
    } else {
        // With the switch off, the wrapped action is called as a successful reward, with no ad
        // shown.
        rewardAction(true)
    }
}

fun FragmentActivity.runWithSwitch(actionSwitcher: String, action: () -> Unit) {
    SwitcherHelper.run(this, actionSwitcher) {
        action()
    }
}

// Stand-in for the maker's ad module (no ad network here): hands a reward result on, closing the
// loading dialog, if any, and marking the wait finished.
package com.ahzy.common.topon

import android.app.Dialog
import kotlin.jvm.internal.Ref

class RewardResultAction(
    private val loading: Dialog?,
    private val finish: Ref.BooleanRef,
    private val rewardAction: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        finish.element = true
        loading?.dismiss()
        rewardAction(rewarded)
    }
}

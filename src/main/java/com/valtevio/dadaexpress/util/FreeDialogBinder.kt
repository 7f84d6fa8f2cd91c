/*
 * Fills a free-reward dialog: it shows a native ad in the ad container, wires the close and watch
 * buttons, and runs a five-second countdown flow. The countdown's job is written into the shared
 * Ref, so the dialog's cancel action can stop it.
 */
package com.valtevio.dadaexpress.util

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import nativead.NativeAdLoader
import com.valtevio.dadaexpress.databinding.DialogFreeBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*

class FreeDialogBinder(
    private val fragmentActivity: FragmentActivity,
    private val job: Ref.ObjectRef<Job?>,
    private val action: () -> Unit,
) : (DialogFreeBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogFreeBinding, dialog: Dialog?) {
        NativeAdLoader(fragmentActivity).show(
            "YOUR_NATIVE_PLACEMENT_ID",
            binding.adContainer
        )

        binding.imgClose.setOnClickListener { dialog?.dismiss() }

        binding.btnWatch.setOnClickListener {
            dialog?.dismiss()
            // The dialog is dismissed first, and the action is handed on, so the reward step
            // decides whether it runs.
            fragmentActivity.showRewardIfFree(action)
        }

        val countdownSeconds = 5

        val tick = CountdownTick(binding)
        val finish = CountdownFinish(dialog, fragmentActivity, action)

        // The upstream countdown runs on Default, and the tick, finish and error handlers run on
        // Main; lifecycleScope stops the countdown when the activity is destroyed.
        job.element = flow(CountdownFlow(countdownSeconds))
            .flowOn(Dispatchers.Default)
            .onEach(TickCollector(tick))
            .onCompletion(FinishCollector(finish, ErrorHandler))
            .catch(ErrorCollector(ErrorHandler))
            .flowOn(Dispatchers.Main)
            .launchIn(fragmentActivity.lifecycleScope)
    }
}

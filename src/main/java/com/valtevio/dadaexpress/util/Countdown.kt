package com.valtevio.dadaexpress.util

import android.app.Dialog
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.valtevio.dadaexpress.databinding.DialogFreeBinding
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Emits the seconds left, one a second: seconds, seconds - 1, ..., 1. */
class CountdownFlow(private val seconds: Int) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (left in seconds downTo 1) {
            collector.emit(left)
            delay(1000)
        }
    }
}

/** Shows the seconds left on the watch button. */
class CountdownTick(private val binding: DialogFreeBinding) : (Int) -> Unit {
    override fun invoke(left: Int) {
        binding.btnWatch.text = "看视频免费使用(${left}s)"
    }
}

/** The countdown ran out: closes the dialog and goes on to the reward step. */
class CountdownFinish(
    private val dialog: Dialog?,
    private val activity: FragmentActivity,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
        activity.showRewardIfFree(action)
    }
}

class TickCollector(private val tick: (Int) -> Unit) : suspend (Int) -> Unit {
    override suspend fun invoke(left: Int) = tick(left)
}

/** Runs [finish] when the countdown ends normally; a cancelled one (the dialog closed) does nothing. */
class FinishCollector(private val finish: () -> Unit, private val errorHandler: (Throwable) -> Unit) :
    suspend (FlowCollector<Int>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable?) {
        when (cause) {
            null -> finish()
            is CancellationException -> Unit
            else -> errorHandler(cause)
        }
    }
}

class ErrorCollector(private val errorHandler: (Throwable) -> Unit) : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable) = errorHandler(cause)
}

object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("FreeDialogBinder", "countdown failed", error)
    }
}

package com.valtevio.dadaexpress.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Cancels the job held in [job], if one was started.
 */
class JobCanceller(private val job: Ref.ObjectRef<Job?>) : () -> Unit {
    override fun invoke() {
        job.element?.cancel()
    }
}

/*
 * Two process-wide event streams, with successes on one and errors on the other, each exposed
 * read-only over a mutable flow that producers emit into.
 */
package com.valtevio.dadaexpress.data.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// Replays the last event to new subscribers
val stickyEvents = MutableSharedFlow<DataEvent.Success>(replay = 1, extraBufferCapacity = 10)
val stickyEventFlow: SharedFlow<DataEvent.Success> = stickyEvents.asSharedFlow()
/**
 * With no replay, errors emitted before anyone collects are lost.
 */
val nonStickyEvents = MutableSharedFlow<DataEvent.Error>(replay = 0, extraBufferCapacity = 10)
val nonStickyEventFlow: SharedFlow<DataEvent.Error> = nonStickyEvents.asSharedFlow()

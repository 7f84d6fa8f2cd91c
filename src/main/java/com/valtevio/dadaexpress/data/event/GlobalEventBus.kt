package com.valtevio.dadaexpress.data.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Delivers only the sticky events that are of type T
inline fun <reified T : DataEvent.Success> CoroutineScope.subscribeSticky(noinline onEvent: (T) -> Unit) {
    // Each call starts a collector that runs until this scope is cancelled.
    launch {
        stickyEventFlow.collect {
            // Works because T is reified. Other event subtypes are skipped.
            if (it is T) {
                onEvent(it)
            }
        }
    }
}

// Delivers only the non-sticky events that are of type T
inline fun <reified T : DataEvent.Error> CoroutineScope.subscribeNonSticky(noinline onEvent: (T) -> Unit) {
    launch {
        nonStickyEventFlow.collect {
            if (it is T) {
                onEvent(it)
            }
        }
    }
}

/*
 * Checks the app's sticky and non-sticky event flows with subscribers on an unconfined scope, so
 * emission and delivery happen inline and the assertions can follow at once. A sticky event
 * emitted earlier is replayed to a later subscriber of its type. Non-sticky events reach only
 * subscribers that are already present, filtered by type.
 */
package com.valtevio.dadaexpress.data.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {
    class Saved : DataEvent.Success()
    class Deleted : DataEvent.Success()
    class Failed : DataEvent.Error()
    class TimedOut : DataEvent.Error()

    @Test
    fun stickySuccessReplaysToALateSubscriberOfItsTypeOnly() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val saved = mutableListOf<Saved>()
        val deleted = mutableListOf<Deleted>()
        val event = Saved()
        /**
         * Emitted before any subscriber exists, so only a replay can deliver it.
         */
        stickyEvents.tryEmit(event)
        scope.subscribeSticky<Saved> { saved += it }
        scope.subscribeSticky<Deleted> { deleted += it }
        assertEquals(listOf(event), saved)
        assertEquals(emptyList<Deleted>(), deleted)
        scope.cancel()
    }

    @Test
    fun errorsReachOnlySubscribersPresentAndOfTheirType() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val failed = mutableListOf<Failed>()
        nonStickyEvents.tryEmit(Failed())
        scope.subscribeNonSticky<Failed> { failed += it }
        assertEquals(emptyList<Failed>(), failed)
        val later = Failed()
        // TimedOut is another Error subtype and must not land in the Failed list.
        nonStickyEvents.tryEmit(TimedOut())
        nonStickyEvents.tryEmit(later)
        assertEquals(listOf(later), failed)
        scope.cancel()
    }
}

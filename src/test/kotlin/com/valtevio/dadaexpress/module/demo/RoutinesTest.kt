/*
 * Tests small demo routines by what they print. printed swaps System.out for an in-memory UTF-8
 * stream, runs the block, restores the old stream even when the block throws, and returns the
 * captured text.
 */
package com.valtevio.dadaexpress.module.demo

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RoutinesTest {
    private fun printed(block: () -> Unit): String {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            block()
        } finally {
            System.setOut(old)
        }
        return out.toString("UTF-8")
    }

    @Test
    fun printsHelloAndReportsTheClock() {
        assertEquals("Hello\n", printed { DemoRoutines.printHello1(arrayOf()) })
        assertEquals("Hello\n", printed { SampleRoutines.printHello7(null) })
        val report = printed { DemoRoutines().reportTime1() }
        // Either message passes, so the test does not depend on which branch the clock readings
        // lead to.
        assertTrue(report, report == "Ok, time still moving forward\n" || report == "Time stood still!\n")
        printed { SampleRoutines().runIdleLoop1() }.let { assertEquals("", it) }
    }

    @Test
    fun throwsTheFailureWrappedAndGivesTheDate() {
        val thrown = assertThrows(RuntimeException::class.java) { SampleRoutines().throwWrapped1() }
        // The thrown RuntimeException must carry the original failure as its cause.
        assertEquals("Failed", thrown.cause!!.message)
        val before = System.currentTimeMillis()
        // The clock is read before the call, so a date taken from the clock during the call is at
        // least that value.
        assertTrue(DemoRoutines().currentDate1().time >= before)
    }
}

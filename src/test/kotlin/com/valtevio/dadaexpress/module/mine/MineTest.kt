/*
 * Opens the mine page through MainActivity's bottom row and checks its version text and its ad
 * slot against the native_mine switch in CommonSwitchHelper. Each openMine call builds a new
 * activity, so a switch set after the first open takes effect on the second. Teardown removes the
 * switch so it cannot reach other tests.
 */
package com.valtevio.dadaexpress.module.mine

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.common.util.CommonSwitchHelper
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After
    fun stop() {
        CommonSwitchHelper.switches.remove("native_mine")
        stopKoin()
    }

    /** Opens the mine page from the bottom row and returns its view. */
    private fun openMine() = Robolectric.buildActivity(MainActivity::class.java).setup().get().run {
        findViewById<TextView>(R.id.tv_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // requireView throws if the fragment has no view; the idle above lets the tab switch
        // finish first.
        supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)!!.requireView()
    }

    @Test
    fun showsVersionAndAdOnlyWhileSwitchOn() {
        val off = openMine()
        assertEquals("1.0.0", off.findViewById<TextView>(R.id.tvAppVersion).text.toString())
        assertEquals(0, off.findViewById<ViewGroup>(R.id.adContainer).childCount)
        CommonSwitchHelper.switches["native_mine"] = true
        // With the switch on, the ad container gets exactly one child.
        assertEquals(1, openMine().findViewById<ViewGroup>(R.id.adContainer).childCount)
    }
}

/*
 * Three paths are checked. The watch button's countdown runs out and opens the web page. A direct
 * tap on watch opens it at once, while close cancels the countdown. With the reward_free switch
 * on, a pending reward callback is dropped after about ten seconds of looper time, opening
 * nothing. CommonSwitchHelper is global, so its flags are reset after each test.
 */
package com.valtevio.dadaexpress.util

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.common.util.CommonSwitchHelper
import com.ahzy.topon.module.reward.RewardAdRegistry
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.home.HomeFragment
import com.valtevio.dadaexpress.module.main.MainActivity
import com.valtevio.dadaexpress.module.web.AgentWebFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The free dialog and the reward step, reached as a user does: an order on the home page, ads on. */
@RunWith(RobolectricTestRunner::class)
class FreeRewardHelperTest {
    /**
     * Built fresh in openHome before each test.
     */
    private lateinit var main: MainActivity

    @Before
    fun openHome() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            .edit().putBoolean("SP_IS_FIRST", false).putInt("SP_TYPE", 1).commit()
        CommonSwitchHelper.adEnabled = true
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun stop() {
        CommonSwitchHelper.adEnabled = false
        CommonSwitchHelper.switches.clear()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Taps the first row of the home list and returns the dialog it shows; the home fragment is
     * found by a tag equal to its class name.
     */
    private fun tapOrder(): Dialog {
        val home = main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment
        home.mViewBinding.recyclerView.getChildAt(0).performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    /** Runs the main looper for up to [millis] of real time, as the countdown runs on real time. */
    private fun runFor(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !until()) {
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * nextStartedActivity hands out each started intent once, so a later null means nothing new
     * was started.
     */
    private fun webPageOpened() = shadowOf(main).nextStartedActivity?.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT) == AgentWebFragment::class.java.name

    @Test
    fun theCountdownRunsOnTheWatchButtonThenGoesOnToTheWebPage() {
        val dialog = tapOrder()
        assertTrue(dialog.isShowing)
        val watch = dialog.findViewById<TextView>(R.id.btn_watch)
        val shown = mutableSetOf<String>()
        // Records every label the watch button shows until the dialog closes or 8 s of real time
        // pass; the set must then hold the labels for 1 to 5 seconds.
        runFor(8000) { shown += watch.text.toString(); !dialog.isShowing }
        assertFalse(dialog.isShowing)
        assertTrue(shown.toString(), shown.containsAll((1..5).map { "看视频免费使用(${it}s)" }))
        assertTrue(webPageOpened())
    }

    @Test
    fun watchGoesOnAtOnceAndCloseCancelsTheCountdown() {
        val watched = tapOrder()
        watched.findViewById<TextView>(R.id.btn_watch).performClick()
        idle()
        assertFalse(watched.isShowing)
        assertTrue(webPageOpened())

        val closed = tapOrder()
        closed.findViewById<android.view.View>(R.id.img_close).performClick()
        // 6.5 s is longer than the five labelled seconds of the countdown, so a countdown left
        // running would have opened the web page by now.
        runFor(6500)
        assertFalse(closed.isShowing)
        // The web page intent from the first half was already read, so null shows that the closed
        // dialog started nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun withRewardFreeOnTheWaitForAnAdEndsAfterTenSecondsWithoutTheAction() {
        CommonSwitchHelper.switches["reward_free"] = true
        tapOrder().findViewById<TextView>(R.id.btn_watch).performClick()
        idle()
        assertEquals(1, RewardAdRegistry.pendingCallbacks.size)
        // idleFor moves the looper clock, not real time: the callback is still pending at 9 s and
        // gone by 11 s, with no web page opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(1, RewardAdRegistry.pendingCallbacks.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, RewardAdRegistry.pendingCallbacks.size)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}

/*
 * Drives the splash screen on Robolectric's paused main looper, checking its progress label and
 * bar part way through and after the count ends, then reading the activity it started from the
 * shadow. With no first-launch flag saved, the splash is expected to open the sign-up fragment
 * host and finish. Once SP_IS_FIRST is stored as false, a fresh splash is expected to open
 * MainActivity instead.
 */
package com.valtevio.dadaexpress.module.splash

import android.content.Context
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ahzy.base.util.FragmentHostActivity
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.main.MainActivity
import com.valtevio.dadaexpress.module.register.RegisterFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * Clears the global Koin context after each test so no Koin state carries into the next one.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun splashCountsToHundredThenOpensSignUpFirstAndMainAfterwards() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val text = splash.findViewById<TextView>(R.id.text_progress_percentage)
        // Advances the looper clock by 500 ms; by then no next screen may have started, and the
        // label must already show some whole percentage.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(text.text.toString(), Regex("资源加载中，\\d+%").matches(text.text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("资源加载中，100%", text.text.toString())
        assertEquals(100, splash.findViewById<ProgressBar>(R.id.progress_bar).progress)
        val signUp = shadowOf(splash).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, signUp.component!!.className)
        assertEquals(RegisterFragment::class.java.name, signUp.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertTrue(splash.isFinishing)

        // commit writes synchronously, so the flag is saved before the second splash is built and
        // reads it.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            .edit().putBoolean("SP_IS_FIRST", false).commit()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}

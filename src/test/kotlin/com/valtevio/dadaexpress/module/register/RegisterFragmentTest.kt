/*
 * Tests the sign-up form hosted in FragmentHostActivity. The form is reached either from the
 * splash on a first start or through RegisterFragment.start while CommonSwitchHelper.enabled is
 * on. The helpers open an activity from a started intent, find the single view bearing a text, tap
 * submit and choose a city from the dialog, each idling the main looper so posted work runs. The
 * tests check rider-type highlighting, the toast for each missing field, what lands in the
 * app_settings preferences, and where the page goes after submit in each mode.
 */
package com.valtevio.dadaexpress.module.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.common.util.CommonSwitchHelper
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.main.MainActivity
import com.valtevio.dadaexpress.module.splash.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterFragmentTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    @After
    fun stop() {
        CommonSwitchHelper.enabled = false
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get().also { idle() }

    private fun viewWithText(activity: Activity, text: String): View {
        val found = arrayListOf<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single()
    }

    private fun submit(page: Activity) {
        viewWithText(page, "立即加入").performClick()
        idle()
    }

    private fun pickCity(page: Activity, index: Int) {
        // The index selects from the city dialog's list, whose text must match R.array.cities at
        // that index.
        page.findViewById<TextView>(R.id.tvCity).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
        idle()
    }

    @Test
    fun firstSignUpChecksTheFormStoresItAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // No preferences are seeded, so after five seconds of virtual time the splash takes the
        // first-start route to the sign-up page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val page = open(shadowOf(splash).nextStartedActivity)
        // Each row is the parent of its label, and its background marks the selected rider type.
        val rowOne = viewWithText(page, "专送骑手").parent as View
        val rowTwo = viewWithText(page, "众包骑手").parent as View
        // Row one starts with a fixed background resource. Tapping row two moves that background
        // to row two and clears row one's.
        assertEquals(0x7f080219, shadowOf(rowOne.background).createdFromResId)
        rowTwo.performClick()
        idle()
        assertNull(rowOne.background)
        assertEquals(0x7f080219, shadowOf(rowTwo.background).createdFromResId)

        // The first submit stops at the missing-city toast. Each later submit clears one more
        // check: city, then address, then success.
        submit(page)
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast())
        pickCity(page, 2)
        val city = page.resources.getStringArray(R.array.cities)[2]
        assertEquals(city, page.findViewById<TextView>(R.id.tvCity).text.toString())
        submit(page)
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.edAddress).setText("人民路 1 号")
        submit(page)

        assertEquals(city, prefs.getString("SP_CITY", null))
        assertEquals("人民路 1 号", prefs.getString("SP_ADDRESS", null))
        // Row two was selected, so type 2 is stored.
        assertEquals(2, prefs.getInt("SP_TYPE", 0))
        // A first sign-up writes no SP_OK; that key appears only in the under-review path below.
        assertFalse(prefs.contains("SP_OK"))
        assertFalse(prefs.getBoolean("SP_IS_FIRST", true))
        // Main is started and the sign-up page finishes.
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun underReviewASecondSignUpStoresOkClosesAndShowsReviewing() {
        // Clearing the first-start flag and enabling the switch put the form into its under-review
        // mode.
        prefs.edit().putBoolean("SP_IS_FIRST", false).commit()
        CommonSwitchHelper.enabled = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RegisterFragment.start(main)
        val page = open(shadowOf(main).nextStartedActivity)
        pickCity(page, 0)
        page.findViewById<EditText>(R.id.edAddress).setText("解放路 8 号")
        submit(page)
        assertTrue(prefs.getBoolean("SP_OK", false))
        assertEquals("提交成功，请耐心等待审核", ShadowToast.getTextOfLatestToast())
        // Under review, the page closes without starting another activity.
        assertNull(shadowOf(page).nextStartedActivity)
        assertTrue(page.isFinishing)

        // Reopening after SP_OK is stored shows the button in its reviewing state, with a
        // background color taken from a fixed color resource.
        RegisterFragment.start(main)
        val again = open(shadowOf(main).nextStartedActivity)
        val button = viewWithText(again, "审核中") as TextView
        assertEquals(again.getColor(0x7f06005e), (button.background as ColorDrawable).color)
    }
}

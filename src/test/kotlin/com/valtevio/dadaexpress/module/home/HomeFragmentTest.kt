/*
 * Drives MainActivity's home page under Robolectric, with rider data seeded into the app_settings
 * preferences that the page reads. The tests check the header, the order list built from the
 * bundled order.json asset, and the switch between the two tabs. They also check what tapping an
 * order opens for each rider type and for the review switch, and that a native ad stays on one
 * list position while rows are recycled. Teardown resets CommonSwitchHelper and stops Koin,
 * because both hold global state.
 */
package com.valtevio.dadaexpress.module.home

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.common.util.CommonSwitchHelper
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.main.MainActivity
import com.valtevio.dadaexpress.module.register.RegisterFragment
import com.valtevio.dadaexpress.module.web.AgentWebFragment
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A 3000dp-tall screen lets the list lay out every order at once, so the text searches below find
 * all of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class HomeFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    @After
    fun stop() {
        CommonSwitchHelper.enabled = false
        CommonSwitchHelper.switches.clear()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sets SP_IS_FIRST to false and writes the city, the derived address and the rider type.
     * commit writes synchronously, so the values are in place before the activity reads them.
     */
    private fun store(city: String, type: Int) =
        prefs.edit().putBoolean("SP_IS_FIRST", false).putString("SP_CITY", city).putString("SP_ADDRESS", "$city 中山路 5 号").putInt("SP_TYPE", type).commit()

    private fun texts(root: View, part: String): List<String> {
        val found = arrayListOf<View>()
        root.findViewsWithText(found, part, View.FIND_VIEWS_WITH_TEXT)
        // Each match is cast to TextView so its text can be compared.
        return found.map { (it as TextView).text.toString() }
    }

    private fun fragmentOf(intent: Intent) = intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT)

    @Test
    fun homeShowsTheStoredRiderEveryOrderAndSwapsTabs() {
        store("杭州", 1)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val main = controller.get()
        val root = main.findViewById<View>(R.id.constraintLayout2).rootView
        assertEquals("杭州", main.findViewById<TextView>(R.id.textView4).text.toString())
        assertEquals(listOf("杭州 中山路 5 号"), texts(root, "中山路"))
        // Compares the image's source resource id with a fixed value; the value must change once
        // the stored type becomes 2 below.
        assertEquals(0x7f080214, shadowOf(main.findViewById<ImageView>(R.id.imageView).drawable).createdFromResId)

        val orders = JSONArray(main.assets.open("order.json").reader().readText())
        val prices = (0 until orders.length()).map { "￥" + orders.getJSONObject(it).getString("price") }
        // Every price from the asset must appear once with the ￥ prefix, in any order.
        assertEquals(prices.sorted(), texts(root, "￥").sorted())
        // There must be one minutes label per order.
        assertEquals(orders.length(), texts(root, "分钟").size)

        // The status tab hides the order list and shows the under-review message; the order tab
        // then brings the list back.
        root.findViewWithText("接单状态").performClick()
        idle()
        assertEquals(View.GONE, home(main).mViewBinding.recyclerView.visibility)
        assertEquals(View.VISIBLE, root.findViewWithText("资料审核中，暂时无法接单").visibility)
        root.findViewWithText("订单列表").performClick()
        idle()
        assertEquals(View.VISIBLE, home(main).mViewBinding.recyclerView.visibility)

        store("上海", 2)
        // Pausing and resuming makes the page pick up the preferences that store just changed.
        controller.pause().resume()
        idle()
        assertEquals("上海", main.findViewById<TextView>(R.id.textView4).text.toString())
        assertEquals(0x7f080213, shadowOf(main.findViewById<ImageView>(R.id.imageView).drawable).createdFromResId)

        main.findViewById<View>(R.id.imgEdit).performClick()
        // The edit icon starts the fragment host carrying RegisterFragment's class name.
        assertEquals(RegisterFragment::class.java.name, fragmentOf(shadowOf(main).nextStartedActivity))
    }

    @Test
    fun anOrderOpensTheWebPageOfTheRiderTypeOrSignUpUnderReview() {
        store("杭州", 1)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val main = controller.get()
        // The lambda looks the row up again on each call, so every tap hits the row currently in
        // place.
        val firstOrder = { home(main).mViewBinding.recyclerView.getChildAt(0) }
        firstOrder().performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(AgentWebFragment::class.java.name, fragmentOf(web))
        val page = Robolectric.buildActivity(FragmentHostActivity::class.java, web).setup().get()
        // The cast requires the WebView to be the first child of the content frame.
        val webView = page.window.decorView.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }
        // Rider type 1 loads this URL; type 2 below gives the other one.
        assertEquals("http://localhost/mt_url", shadowOf(webView).lastLoadedUrl)

        store("杭州", 2)
        controller.pause().resume()
        firstOrder().performClick()
        assertEquals("http://localhost/elm_url", shadowOf(main).nextStartedActivity.getStringExtra(AgentWebFragment.INTENT_URL))

        // With CommonSwitchHelper.enabled on, tapping an order opens sign-up instead of the web
        // page.
        CommonSwitchHelper.enabled = true
        firstOrder().performClick()
        assertEquals(RegisterFragment::class.java.name, fragmentOf(shadowOf(main).nextStartedActivity))
    }

    /**
     * A small 360 by 640dp screen forces the list to recycle rows while it scrolls.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theAdStaysOnTheSecondOrderWhenRowsAreReused() {
        store("杭州", 1)
        // Turning on native_mine makes the list place its ad.
        CommonSwitchHelper.switches["native_mine"] = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val list = home(main).mViewBinding.recyclerView
        // Forty 100px steps down and then forty back up reuse rows in both directions. After each
        // pass, a row must hold an ad exactly when its adapter position is 1.
        for (step in listOf(100, -100)) {
            repeat(40) { list.scrollBy(0, step) }
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            assertEquals(rows.map { list.getChildAdapterPosition(it) == 1 }, rows.map { it.findViewById<ViewGroup>(R.id.adContainer).childCount > 0 })
        }
    }

    /**
     * The home fragment is found by its class-name tag.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment

    private fun View.findViewWithText(text: String): View {
        val found = arrayListOf<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // single() throws unless exactly one view carries the text.
        return found.single()
    }
}

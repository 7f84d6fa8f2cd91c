/*
 * Opens the strategy page from MainActivity, then for each of four guide images, found by content
 * description, follows the click into a FragmentHostActivity built from the started intent. Each
 * details page must show the matching title drawable and list the matching string array row by
 * row, and its back button must finish it. Labels, titles and arrays are paired by index, so the
 * three lists must stay in the same order.
 */
package com.valtevio.dadaexpress.module.strategy

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.FragmentHostActivity
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StrategyTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun eachImageOpensItsGuideAndBackCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_strategy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The page is looked up by a tag equal to the fragment's class name.
        val page = main.supportFragmentManager.findFragmentByTag(StrategyFragment::class.java.name)!!.requireView()
        val titles = listOf(R.drawable.mine_guide_title_1, R.drawable.mine_guide_title_2, R.drawable.mine_guide_title_3, R.drawable.mine_guide_title_4)
        val guides = listOf(R.array.guide_one, R.array.guide_two, R.array.guide_three, R.array.guide_four)
        listOf("接单技巧", "安全骑行", "客户服务", "车辆保养").forEachIndexed { i, label ->
            val image = arrayListOf<View>()
            page.findViewsWithText(image, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            image.single().performClick()
            // Robolectric records the started intent without launching it, so the details activity
            // is built from it here; reading it also clears it for the next round.
            val details = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(titles[i], shadowOf(details.findViewById<ImageView>(R.id.img_title).drawable).createdFromResId)
            val rows = details.findViewById<RecyclerView>(R.id.recyclerView)
            // A RecyclerView adds child rows only during layout, so it is sized by hand. The 5000
            // px height must hold every row, or the children would cover only the rows that fit
            // and the comparison below would fail.
            rows.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 5000)
            assertEquals(main.resources.getStringArray(guides[i]).toList(), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
            details.findViewById<View>(R.id.img_back).performClick()
            assertTrue(details.isFinishing)
        }
    }
}

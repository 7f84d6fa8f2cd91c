/*
 * Checks that MainActivity's bottom labels switch between its four page fragments, each found by
 * its class-name tag, so that only the chosen page is visible. Teardown closes and clears the
 * static database instance if one was created, then stops Koin.
 */
package com.valtevio.dadaexpress.module.main

import android.os.Looper
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.dao.AppDatabase
import com.valtevio.dadaexpress.module.home.HomeFragment
import com.valtevio.dadaexpress.module.mine.MineFragment
import com.valtevio.dadaexpress.module.service.ServiceFragment
import com.valtevio.dadaexpress.module.strategy.StrategyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun stop() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        stopKoin()
    }

    @Test
    fun theBottomLabelsShowOnePageAtATime() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pages = listOf(HomeFragment::class.java, ServiceFragment::class.java, StrategyFragment::class.java, MineFragment::class.java)
        val visible = {
            pages.filter { main.supportFragmentManager.findFragmentByTag(it.name)?.isVisible == true }
        }
        assertEquals(listOf(HomeFragment::class.java), visible())
        listOf(R.id.tv_service, R.id.tv_strategy, R.id.tv_mine, R.id.tv_home).forEachIndexed { i, label ->
            main.findViewById<android.view.View>(label).performClick()
            // Runs the fragment transaction the click posted before visibility is read.
            shadowOf(Looper.getMainLooper()).idle()
            // Label i leads to page i + 1 modulo 4: service, strategy, mine, and then home wraps
            // back to index 0.
            assertEquals(listOf(pages[(i + 1) % 4]), visible())
        }
    }
}

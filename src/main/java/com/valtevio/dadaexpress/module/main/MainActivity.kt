/*
 * Main screen that creates a tab's fragment the first time the tab is chosen, and after that only
 * hides and shows fragments, so each page keeps its state while another page is showing. Pages and
 * tab labels are matched by their position in two lists.
 */
package com.valtevio.dadaexpress.module.main

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valtevio.dadaexpress.databinding.ActivityMainBinding
import com.valtevio.dadaexpress.module.base.MYBaseActivity
import com.valtevio.dadaexpress.module.home.HomeFragment
import com.valtevio.dadaexpress.module.mine.MineFragment
import com.valtevio.dadaexpress.module.service.ServiceFragment
import com.valtevio.dadaexpress.module.strategy.StrategyFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the home, service, guide and mine pages, one at a time, switched from the bottom row.
 */
class MainActivity : MYBaseActivity<ActivityMainBinding, MainViewModel>() {

    override val viewModel by viewModel<MainViewModel>()

    /**
     * The order must match tabs: index 2 opens StrategyFragment and highlights tvStrategy.
     */
    private val pages: List<Class<out Fragment>> =
        listOf(HomeFragment::class.java, ServiceFragment::class.java, StrategyFragment::class.java, MineFragment::class.java)

    private val tabs by lazy {
        listOf(mViewBinding.tvHome, mViewBinding.tvService, mViewBinding.tvStrategy, mViewBinding.tvMine)
    }

    override fun initView(savedInstanceState: Bundle?) {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { showPage(index) } }
        showPage(0)
    }

    private fun showPage(index: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Each fragment is tagged with its class name, so choosing a tab a second time shows the
        // existing fragment instead of adding another one.
        pages.forEachIndexed { i, page ->
            val shown = manager.findFragmentByTag(page.name)
            if (i == index) {
                if (shown == null) transaction.add(mViewBinding.flContainer.id, page, null, page.name) else transaction.show(shown)
            } else if (shown != null) {
                transaction.hide(shown)
            }
        }
        // commitNow applies the change at once, so the next tap's findFragmentByTag finds the
        // fragments added here.
        transaction.commitNow()
        // The chosen label gets the accent colour and every other label gets the plain text
        // colour.
        tabs.forEachIndexed { i, tab -> tab.setTextColor(Color.parseColor(if (i == index) "#FF983E" else "#333333")) }
    }
}

/*
 * Guide menu screen that binds itself and its Koin-provided view model into the layout, shows a
 * native ad, and opens StrategyDetailsFragment for the guide number chosen.
 */
package com.valtevio.dadaexpress.module.strategy

import android.os.Bundle
import android.view.View

import com.ahzy.base.util.IntentStarter
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.databinding.FragmentStrategyBinding
import com.valtevio.dadaexpress.module.base.MYBaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class StrategyFragment :
    MYBaseFragment<FragmentStrategyBinding, StrategyViewModel>() {

    override fun useDefaultStatusBar() = false

    override val viewModel by viewModel<StrategyViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Setting viewLifecycleOwner lets LiveData bound in the layout update only while the view
        // exists.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        showNativeAd(mViewBinding.adContainer)
    }

    fun openDetails(type: Int) {
        // Unknown types fall back to guide_one. For example, type 7 shows the guide_one rows, but
        // the detail screen still receives 7 and sets no title image.
        val resId = when(type) {
            1 -> R.array.guide_one
            2 -> R.array.guide_two
            3 -> R.array.guide_three
            4 -> R.array.guide_four
            else -> R.array.guide_one
        }
        IntentStarter.from(requireActivity())
            .putExtra("INTENT_TYPE", type)
            .putExtra("INTENT_RES_ID", resId)
            .startFragment(StrategyDetailsFragment::class.java)
    }
}

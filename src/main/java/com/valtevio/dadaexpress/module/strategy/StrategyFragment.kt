package com.valtevio.dadaexpress.module.strategy

import android.os.Bundle
import android.view.View

import com.ahzy.base.util.e
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.databinding.FragmentStrategyBinding
import com.valtevio.dadaexpress.module.base.MYBaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class StrategyFragment :
    MYBaseFragment() {

    override fun j() = false

    private val viewModel by viewModel<StrategyViewModel>()

    override fun o() = viewModel

    override fun k(view: View, savedInstanceState: Bundle?) {
        super.k(view, savedInstanceState)
        (h() as FragmentStrategyBinding).lifecycleOwner = viewLifecycleOwner
        (h() as FragmentStrategyBinding).page = this
        (h() as FragmentStrategyBinding).viewModel = viewModel
        showNativeAd((h() as FragmentStrategyBinding).adContainer)
    }

    /**
     * Types 1 to 4 map to their guide arrays. Any other value falls back to guide_one but still
     * passes the original type, so the details screen shows no matching title.
     */
    fun openDetails(type: Int) {
        val resId = when(type) {
            1 -> R.array.guide_one
            2 -> R.array.guide_two
            3 -> R.array.guide_three
            4 -> R.array.guide_four
            else -> R.array.guide_one
        }
        val starter = e.a_2.b(requireActivity())
        // These keys must match the ones StrategyDetailsFragment reads from its arguments.
        starter.b("INTENT_TYPE", type)
        starter.b("INTENT_RES_ID", resId)
        e.a(starter, StrategyDetailsFragment::class.java)
    }
}

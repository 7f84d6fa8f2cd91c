package com.valtevio.dadaexpress.module.strategy

import android.os.Bundle
import android.view.View

import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.arch.f_2
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.databinding.FragmentStrategyDetailsBinding
import com.valtevio.dadaexpress.util.runWithSwitch

import g0.c

import m4.b

import v5.g

class StrategyDetailsFragment :
    BaseFragment<FragmentStrategyDetailsBinding>() {

    /**
     * Both values come from the arguments on first use, so the fragment must be opened with
     * arguments; a missing key reads as 0.
     */
    private val typeLazy = lazy { requireArguments().getInt("INTENT_TYPE") }
    private val resIdLazy = lazy { requireArguments().getInt("INTENT_RES_ID") }
    val type by typeLazy

    private var nativeAdHelper: c? = null


    override fun j() = false

    override fun k(view: View, savedInstanceState: Bundle?) {
        g.f(requireActivity())
        val recyclerView = h().recyclerView
        b.a(recyclerView)
        val adapter = b.b(recyclerView, AdapterSetupLambda)
        // resIdLazy holds a string-array resource id, and each string in it becomes one list row.
        adapter.i(resources.getStringArray(resIdLazy.value).toMutableList())
        if (com.ahzy.common.util.a_2.a("native_mine")) {
            // Reuses the existing helper when the view is created again, rather than building
            // another.
            if (nativeAdHelper == null) {
                nativeAdHelper = c(requireActivity())
            }
            c.a(nativeAdHelper!!, "TOPON_NATIVE_PLACEMENT_ID", h().adContainer)
        }
        runWithSwitch(requireActivity(), "inter_home", EmptyCallback)
        h().imgBack.setOnClickListener(f_2(this, 2))
        // Types outside 1 to 4 leave the title image as the layout sets it.
        when (type) {
            1 -> {
                h().imgTitle.setImageResource(R.drawable.mine_guide_title_1)
            }
            2 -> {
                h().imgTitle.setImageResource(R.drawable.mine_guide_title_2)
            }
            3 -> {
                h().imgTitle.setImageResource(R.drawable.mine_guide_title_3)
            }
            4 -> {
                h().imgTitle.setImageResource(R.drawable.mine_guide_title_4)
            }
        }
    }

    companion object {
        const val RESERVED: Int = 0
    }
}

/*
 * Detail screen for one guide. It reads a type number and a string-array resource id from its
 * arguments, lists each string of that array as a row, and shows the title image that matches the
 * type. initView does all the setup in order: a linear list, an adapter built by
 * AdapterSetupLambda, the models, a native ad when the native_mine switch is on, runWithSwitch for
 * inter_home, and a back button that finishes the host activity.
 */
package com.valtevio.dadaexpress.module.strategy

import android.os.Bundle
import android.view.View

import com.ahzy.base.arch.BaseFragment
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.databinding.FragmentStrategyDetailsBinding
import com.valtevio.dadaexpress.util.runWithSwitch

import nativead.NativeAdLoader

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ahzy.common.util.CommonSwitchHelper

import statusbar.StatusBarUtil

class StrategyDetailsFragment :
    BaseFragment<FragmentStrategyDetailsBinding>() {

    /**
     * Both lazies read the arguments on first use, and a missing key yields 0.
     */
    val type by lazy { requireArguments().getInt("INTENT_TYPE") }
    private val resId by lazy { requireArguments().getInt("INTENT_RES_ID") }

    private var nativeAdHelper: NativeAdLoader? = null


    override fun useDefaultStatusBar() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StatusBarUtil.applyImmersive(requireActivity())
        val recyclerView = mViewBinding.recyclerView
        recyclerView.linear()
        val adapter = recyclerView.setup(AdapterSetupLambda)
        // resId is a string-array resource id, and each string in it becomes one list row.
        adapter.models = resources.getStringArray(resId).toMutableList()
        if (CommonSwitchHelper.isSwitchOn("native_mine")) {
            // The loader is created once and reused if initView runs again on this same instance.
            if (nativeAdHelper == null) {
                nativeAdHelper = NativeAdLoader(requireActivity())
            }
            nativeAdHelper!!.show("TOPON_NATIVE_PLACEMENT_ID", mViewBinding.adContainer)
        }
        requireActivity().runWithSwitch("inter_home", EmptyCallback)
        mViewBinding.imgBack.setOnClickListener { requireActivity().finish() }
        // A type outside 1 to 4 leaves the title image unchanged.
        when (type) {
            1 -> {
                mViewBinding.imgTitle.setImageResource(R.drawable.mine_guide_title_1)
            }
            2 -> {
                mViewBinding.imgTitle.setImageResource(R.drawable.mine_guide_title_2)
            }
            3 -> {
                mViewBinding.imgTitle.setImageResource(R.drawable.mine_guide_title_3)
            }
            4 -> {
                mViewBinding.imgTitle.setImageResource(R.drawable.mine_guide_title_4)
            }
        }
    }

    companion object {
        const val RESERVED: Int = 0
    }
}

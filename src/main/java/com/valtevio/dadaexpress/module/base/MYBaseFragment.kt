package com.valtevio.dadaexpress.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.a_2
import com.anythink.nativead.api.ATNativeAdView
import g0.c
import v5.g

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Built on first use, so requireActivity runs only once an ad is actually requested.
     */
    private val adLoader by lazy {
        c(requireActivity());
    }

    fun showNativeAd(atNativeAdView: ATNativeAdView) {
        // Both checks must pass before loading; otherwise the container is left untouched.
        if (a_2.c()) {
            return;
        }
        if (!a_2.a("native_mine")) {
            return;
        }
        c.a(adLoader, "YOUR_PLACEMENT_ID", atNativeAdView)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        g.e(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

/*
 * Base fragment for BaseVMFragment screens that sets dark status bar text once the activity is
 * created and can fill an ATNativeAdView through a lazily created NativeAdLoader.
 */
package com.valtevio.dadaexpress.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.CommonSwitchHelper
import com.anythink.nativead.api.ATNativeAdView
import nativead.NativeAdLoader
import statusbar.StatusBarUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Created on the first showNativeAd call, so the fragment must be attached to an activity by
     * then.
     */
    private val adLoader by lazy {
        NativeAdLoader(requireActivity())
    }

    /**
     * Shows nothing when CommonSwitchHelper.isEnabled() is true or the native_mine switch is off;
     * only otherwise does it load an ad into the given view.
     */
    fun showNativeAd(atNativeAdView: ATNativeAdView) {
        if (CommonSwitchHelper.isEnabled()) {
            return
        }
        if (!CommonSwitchHelper.isSwitchOn("native_mine")) {
            return
        }
        adLoader.show("YOUR_PLACEMENT_ID", atNativeAdView)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setDarkText(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

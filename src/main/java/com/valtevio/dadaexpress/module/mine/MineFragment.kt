/*
 * Runs the mine screen on the shared mine fragment base, binding its layout to this fragment and
 * its view model. When the "native_mine" switch is on, it shows a native ad in the binding's ad
 * container, using a loader kept on the fragment.
 */
package com.valtevio.dadaexpress.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.CommonSwitchHelper
import com.valtevio.dadaexpress.databinding.FragmentMineBinding
import nativead.NativeAdLoader
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Created on the first initView that needs it and reused afterwards, so a repeated initView
     * does not build a second loader.
     */
    var nativeAdLoader: NativeAdLoader? = null

    override val viewModel by viewModel<MineViewModel>()

    /**
     * Hands the base class the version text view from this screen's binding.
     */
    override fun tvAppVersion(): TextView {
        return mViewBinding.tvAppVersion
    }

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)

        // 使绑定生效
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        // ad
        if (CommonSwitchHelper.isSwitchOn("native_mine")) {
            if (nativeAdLoader == null) {
                nativeAdLoader = NativeAdLoader(requireActivity())
            }
            nativeAdLoader!!.show("YOUR_NATIVE_PLACEMENT_ID", mViewBinding.adContainer)
        }
    }

}

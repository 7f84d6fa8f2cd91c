/*
 * Shows the information screen for a type chosen at launch; start stores it under "INTENT_TYPE",
 * and the arguments bundle reaches the view model through Koin. On setup the screen goes
 * immersive, binds the page and shows a native ad. It then requests the "inter_home" interstitial
 * and attaches a separate listener object, each built with this fragment, to the car time, service
 * time and service type fields.
 */
package com.valtevio.dadaexpress.module.service

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.IntentStarter
import com.valtevio.dadaexpress.databinding.FragmentInformationBinding
import com.valtevio.dadaexpress.module.base.ActionLambda
import com.valtevio.dadaexpress.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarUtil
import switcher.SwitcherHelper

class InformationFragment : MYBaseFragment<FragmentInformationBinding, InformationViewModel>() {

    /**
     * Passes the arguments bundle so the view model can read the type from it.
     */
    override val viewModel by viewModel<InformationViewModel> { parametersOf(arguments) }

    override fun useDefaultStatusBar(): Boolean = false

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        StatusBarUtil.applyImmersive(requireActivity())

        // 使绑定生效
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        //advertising
        showNativeAd(mViewBinding.adContainer)

        // The empty ActionLambda attaches no follow-up action to the interstitial request.
        SwitcherHelper.showInterstitial(requireActivity(), "inter_home", ActionLambda {})

        mViewBinding.tvCarTime.setOnClickListener(CarTimeClickListener(this))

        mViewBinding.tvServiceTime.setOnClickListener(ServiceTimeClickListener(this))

        mViewBinding.tvServiceType.setOnClickListener(ServiceTypeClickListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun start(type: Int, activity: FragmentActivity) {
            // The extra key must match the one InformationViewModel reads.
            IntentStarter.from(activity).putExtra("INTENT_TYPE", type).startFragment(InformationFragment::class.java)
        }
    }
}

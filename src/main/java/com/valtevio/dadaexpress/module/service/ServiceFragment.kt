/*
 * Binds this fragment and ServiceViewModel into the service layout, shows a native ad in its
 * container, and lists the view model's maintenanceList in a linear RecyclerView. Each list the
 * LiveData emits replaces the adapter's models, and a tap on a row's img_delete goes to
 * MaintenanceClickHandler.
 */
package com.valtevio.dadaexpress.module.service

import android.os.Bundle
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.databinding.FragmentServiceBinding
import com.valtevio.dadaexpress.module.base.MYBaseFragment
import app.vehicle.dao.Maintenance
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceFragment : MYBaseFragment<FragmentServiceBinding, ServiceViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel by viewModel<ServiceViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Needed so LiveData expressions in the layout refresh while the view exists, and stop
        // once it is destroyed.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        showNativeAd(mViewBinding.adContainer)

        mViewBinding.recyclerView.linear().setup {
            addType<Maintenance>(ItemLayoutProvider)
            onClick(R.id.img_delete, MaintenanceClickHandler(this@ServiceFragment))
        }

        viewModel.maintenanceList.observe(viewLifecycleOwner) {
            mViewBinding.recyclerView.bindingAdapter.models = it
        }
    }

    override fun useDefaultStatusBar() = false

}

package com.valtevio.dadaexpress.module.service

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.databinding.FragmentServiceBinding
import com.valtevio.dadaexpress.module.base.MYBaseFragment
import app.vehicle.dao.Maintenance
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceFragment : MYBaseFragment<FragmentServiceBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModel<ServiceViewModel>()

    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)

        // Lets LiveData bound in the layout update the views, and stops those updates once this
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this@ServiceFragment
        binding.viewModel = viewModel

        showNativeAd(binding.adContainer)

        // Setup must run before the observer below, because the observer writes its models into
        // this adapter.
        binding.recyclerView.linear().setup {
            addType<Maintenance>(ItemLayoutProvider)
            onClick(R.id.tvOrderDelete, MaintenanceClickHandler(this@ServiceFragment))
        }

        // Each emitted list replaces all of the models shown.
        viewModel.maintenanceList.observe(viewLifecycleOwner) {
            binding.recyclerView.bindingAdapter.models = it
        }
    }

    override fun isFullScreen() = false

    override fun provideViewModel(): BaseViewModel = viewModel

}

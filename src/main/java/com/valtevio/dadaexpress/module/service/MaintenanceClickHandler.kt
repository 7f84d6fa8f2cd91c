/*
 * A row-click callback for a list adapter that takes the Maintenance model bound to the clicked
 * row and deletes it in a coroutine.
 */
package com.valtevio.dadaexpress.module.service

import androidx.lifecycle.viewModelScope

import com.drake.brv.BindingAdapter

import app.vehicle.dao.Maintenance

import kotlinx.coroutines.launch

class MaintenanceClickHandler(private val fragment: ServiceFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val viewModel = fragment.viewModel
        val maintenance = holder.getModel<Maintenance>()
        // The delete is a suspend call, so it needs a coroutine; viewModelScope keeps it running
        // until the view model is cleared.
        viewModel.viewModelScope.launch {
            // 删除保养项
            deleteMaintenanceJob(viewModel, maintenance)
        }
    }
}

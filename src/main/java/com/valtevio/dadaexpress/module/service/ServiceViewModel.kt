/*
 * Exposes the first stored vehicle record and the list of maintenance rows as LiveData for the
 * service screen. At construction, two coroutines in viewModelScope collect the DAO flows, and
 * each emission overwrites the matching LiveData, so observers see the latest stored state. A null
 * vehicle emission inserts a default record and publishes it right away.
 */
package com.valtevio.dadaexpress.module.service

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtevio.dadaexpress.dao.AppDatabase
import com.valtevio.dadaexpress.module.base.MYBaseViewModel
import app.vehicle.dao.Maintenance
import app.vehicle.dao.MaintenanceDao
import app.vehicle.dao.ServiceRecord
import app.vehicle.dao.VehicleDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ServiceViewModel(
    app: Application,
) : MYBaseViewModel(app) {
    val vehicleDao: VehicleDao = AppDatabase.getDatabase(app).vehicleDao()
    val maintenanceDao: MaintenanceDao = AppDatabase.getDatabase(app).maintenanceDao()
    val vehicleData = MutableLiveData<ServiceRecord>()
    val maintenanceList = MutableLiveData<List<Maintenance>>()

    init {
        // Separate launches are needed because collect suspends for as long as its flow runs, so a
        // second collect placed after it would never start.
        viewModelScope.launch {
            vehicleDao.observeFirstVehicle().collect(VehicleFlowCollector(launchScope = this, this@ServiceViewModel))
        }

        viewModelScope.launch {
            maintenanceDao.observeMaintenances().collect(MaintenanceFlowCollector(this@ServiceViewModel))
        }
    }

    private class MaintenanceFlowCollector(private val model: ServiceViewModel) : FlowCollector<List<Maintenance>> {
        override suspend fun emit(value: List<Maintenance>) {
            model.maintenanceList.value = value
        }
    }

    private class VehicleFlowCollector(private val launchScope: CoroutineScope, private val model: ServiceViewModel) :
        FlowCollector<ServiceRecord?> {
        override suspend fun emit(value: ServiceRecord?) {
            updateVehicle(value)
        }

        // Stores a new default record first when none exists yet.
        private suspend fun updateVehicle(value: ServiceRecord?) {
            if (value != null) {
                model.vehicleData.value = value
            } else {
                // The default record goes to LiveData directly instead of waiting for the flow to
                // emit it again.
                val vehicle = ServiceRecord(0)
                model.vehicleDao.insertVehicle(vehicle)
                model.vehicleData.value = vehicle
            }
        }
    }
}

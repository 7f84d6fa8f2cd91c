/*
 * Writes the given ServiceRecord through the view model's vehicle DAO updateVehicle, inside a
 * coroutine.
 */
package com.valtevio.dadaexpress.module.service

import app.vehicle.dao.ServiceRecord

class InsertVehicleAction(private val model: InformationViewModel, private val vehicleData: ServiceRecord) {
    suspend fun execute() {
        model.vehicleDao.updateVehicle(vehicleData)
    }
}

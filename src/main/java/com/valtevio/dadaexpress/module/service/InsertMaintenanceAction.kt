/*
 * Inserts the given Maintenance through the view model's maintenance DAO, inside a coroutine.
 */
package com.valtevio.dadaexpress.module.service

import app.vehicle.dao.Maintenance

class InsertMaintenanceAction(private val model: InformationViewModel, private val maintenance: Maintenance) {
    suspend fun execute() {
        model.maintenanceDao.insert(maintenance)
    }
}

/*
 * Deletes one Maintenance record through the view model's DAO, suspending until it finishes.
 */
package com.valtevio.dadaexpress.module.service

import app.vehicle.dao.Maintenance

suspend fun deleteMaintenanceJob(viewModel: ServiceViewModel, maintenance: Maintenance) {
    viewModel.maintenanceDao.delete(maintenance)
}

/*
 * Reads the screen type from the launch bundle and exposes the vehicle and maintenance DAOs from
 * the app database for the information screen.
 */
package com.valtevio.dadaexpress.module.service

import android.app.Application
import android.os.Bundle
import com.valtevio.dadaexpress.dao.AppDatabase
import com.valtevio.dadaexpress.module.base.MYBaseViewModel
import app.vehicle.dao.MaintenanceDao
import app.vehicle.dao.VehicleDao

class InformationViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * getInt yields 0 when INTENT_TYPE is absent.
     */
    val type = bundle.getInt("INTENT_TYPE")
    val vehicleDao: VehicleDao = AppDatabase.getDatabase(app).vehicleDao()
    val maintenanceDao: MaintenanceDao = AppDatabase.getDatabase(app).maintenanceDao()
}

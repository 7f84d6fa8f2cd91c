/*
 * Room database over the ServiceRecord and Maintenance tables that hands out their two DAOs from
 * one lazily built instance, stored in "service_db" and reached through getDatabase.
 */
package com.valtevio.dadaexpress.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.vehicle.dao.Maintenance
import app.vehicle.dao.MaintenanceDao
import app.vehicle.dao.ServiceRecord
import app.vehicle.dao.VehicleDao

@Database(
    entities = [ServiceRecord::class, Maintenance::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun vehicleDao(): VehicleDao
    abstract fun maintenanceDao(): MaintenanceDao

    companion object AppDatabaseProvider {
        @JvmField
        @Volatile
        var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the volatile read skips the lock once the instance is built,
            // and the second check inside synchronized stops two racing threads from each building
            // a database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "service_db"
                ).build().also { instance = it }
            }
        }
    }
}

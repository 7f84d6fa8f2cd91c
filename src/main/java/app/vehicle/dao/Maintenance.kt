package app.vehicle.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One maintenance record of the vehicle; an id of 0 lets the database pick the key.
 */
@Entity(tableName = "vehicle_maintenance_table")
data class Maintenance(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int,
    @JvmField var maintenanceDate: String?,
    @JvmField var mileage: String?,
    @JvmField var maintenanceType: String?,
    @JvmField var maintenanceDetails: String?,
)

package app.vehicle.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The rider's vehicle. A record made with the id alone shows 暂无 in each of its four texts.
 */
@Entity(tableName = "vehicle_table")
data class ServiceRecord(
    @PrimaryKey @JvmField var id: Int,
    @JvmField var licensePlate: String? = "暂无",
    @JvmField var mileage: String? = "暂无",
    @JvmField var purchaseDate: String? = "暂无",
    @JvmField var vehicleName: String? = "暂无",
)

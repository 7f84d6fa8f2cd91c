/*
 * Maps a ServiceRecord to one UPDATE that overwrites all columns of the vehicle row sharing its
 * id, with null text fields stored as NULL.
 */
package app.vehicle.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtevio.dadaexpress.dao.AppDatabase;

public final class VehicleUpdateAdapter extends EntityDeletionOrUpdateAdapter<ServiceRecord> {
  public VehicleUpdateAdapter(AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `vehicle_table` SET `id` = ?,`licensePlate` = ?,`mileage` = ?,`purchaseDate` = ?,`vehicleName` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ServiceRecord value) {
    statement.bindLong(1, value.id);
    if (value.licensePlate == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.licensePlate);
    }
    if (value.mileage == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.mileage);
    }
    if (value.purchaseDate == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.purchaseDate);
    }
    if (value.vehicleName == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.vehicleName);
    }
    // Index 6 repeats the id from index 1 for the WHERE clause, so id 3 yields SET id = 3 ...
    // WHERE id = 3. The key is never changed, and a missing id updates no rows.
    statement.bindLong(6, value.id);
  }
}

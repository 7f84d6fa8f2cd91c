/*
 * Turns a Maintenance into one UPDATE that rewrites every column of the row with the same id,
 * binding text fields as NULL when they are null.
 */
package app.vehicle.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtevio.dadaexpress.dao.AppDatabase;

public final class MaintenanceUpdateAdapter extends EntityDeletionOrUpdateAdapter<Maintenance> {
  public MaintenanceUpdateAdapter(AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `vehicle_maintenance_table` SET `id` = ?,`maintenanceDate` = ?,`mileage` = ?,`maintenanceType` = ?,`maintenanceDetails` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Maintenance value) {
    statement.bindLong(1, value.id);
    if (value.maintenanceDate == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.maintenanceDate);
    }
    if (value.mileage == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.mileage);
    }
    if (value.maintenanceType == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.maintenanceType);
    }
    if (value.maintenanceDetails == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.maintenanceDetails);
    }
    // The WHERE id repeats the id bound at index 1, so for id 5 the statement becomes SET id = 5
    // ... WHERE id = 5. An object cannot change its own key through this adapter.
    statement.bindLong(6, value.id);
  }
}

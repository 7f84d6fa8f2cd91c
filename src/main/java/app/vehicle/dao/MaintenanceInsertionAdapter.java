/*
 * Turns a Maintenance into one INSERT into the maintenance table, binding its five fields in
 * column order and sending null text fields as SQL NULL.
 */
package app.vehicle.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtevio.dadaexpress.dao.AppDatabase;

public final class MaintenanceInsertionAdapter extends EntityInsertionAdapter<Maintenance> {
  public MaintenanceInsertionAdapter(AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // nullif sends an id of 0 as NULL, so an unsaved object with id 0 does not store a literal 0
    // key, while id 7 is written as 7. OR ABORT fails the statement on any constraint conflict.
    return "INSERT OR ABORT INTO `vehicle_maintenance_table` (`id`,`maintenanceDate`,`mileage`,`maintenanceType`,`maintenanceDetails`) VALUES (nullif(?, 0),?,?,?,?)";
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
  }
}

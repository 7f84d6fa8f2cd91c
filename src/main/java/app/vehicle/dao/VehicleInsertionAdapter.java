/*
 * Maps a ServiceRecord to one INSERT OR REPLACE into the vehicle table, binding all five fields in
 * column order, with null text sent as SQL NULL.
 */
package app.vehicle.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtevio.dadaexpress.dao.AppDatabase;

public final class VehicleInsertionAdapter extends EntityInsertionAdapter<ServiceRecord> {
  public VehicleInsertionAdapter(AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `vehicle_table` (`id`,`licensePlate`,`mileage`,`purchaseDate`,`vehicleName`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ServiceRecord value) {
    // The id is bound as given, with no nullif, so id 0 is stored as key 0. An id already present
    // replaces that whole row: inserting id 1 twice leaves one row holding the second values.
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
  }
}

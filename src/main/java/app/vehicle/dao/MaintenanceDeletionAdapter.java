/*
 * Binds a Maintenance's id into a single-row DELETE, so Room's handle removes only the row whose
 * id matches. For example, id 7 deletes the row with id 7, and an id with no match deletes
 * nothing.
 */
package app.vehicle.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtevio.dadaexpress.dao.AppDatabase;

public final class MaintenanceDeletionAdapter extends EntityDeletionOrUpdateAdapter<Maintenance> {
  public MaintenanceDeletionAdapter(AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `vehicle_maintenance_table` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Maintenance value) {
    statement.bindLong(1, value.id);
  }
}

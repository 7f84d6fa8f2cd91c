/*
 * Implements MaintenanceDao over Room. Each of the three writes runs one adapter call inside a
 * database transaction dispatched by CoroutinesRoom. observeMaintenances builds a Flow that
 * re-runs its query and maps each cursor row to a Maintenance. The constructor builds the adapters
 * once against the same database, and every call reuses them. If a write throws,
 * setTransactionSuccessful is skipped, so endTransaction rolls the change back and the error
 * reaches the caller's coroutine.
 */
package app.vehicle.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtevio.dadaexpress.dao.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class MaintenanceDaoImpl implements MaintenanceDao {
  /**
   * Shared by every query and transaction here; the adapters are bound to this same instance.
   */
  public final RoomDatabase database;

  public final MaintenanceInsertionAdapter insertionAdapter;

  public final MaintenanceDeletionAdapter deletionAdapter;

  public final MaintenanceUpdateAdapter updateAdapter;

  public MaintenanceDaoImpl(AppDatabase database) {
    this.database = database;
    this.insertionAdapter = new MaintenanceInsertionAdapter(database);
    this.deletionAdapter = new MaintenanceDeletionAdapter(database);
    this.updateAdapter = new MaintenanceUpdateAdapter(database);
  }

  @Override
  public Object delete(final Maintenance maintenance,
      final Continuation<? super Unit> continuation) {
    // The true flag runs this callable in Room's transaction context. The Object return is either
    // Unit or Kotlin's suspension marker, with the result delivered through the continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        RoomDatabase __db = database;
        __db.beginTransaction();
        try {
          // Deletes by id only, so the other fields of maintenance need not match the stored row.
          deletionAdapter.handle(maintenance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final Maintenance maintenance,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        RoomDatabase __db = database;
        __db.beginTransaction();
        try {
          // Goes through the insertion adapter, whose SQL aborts on a constraint conflict such as
          // an existing id.
          insertionAdapter.insert(maintenance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public final Flow<List<Maintenance>> observeMaintenances() {
    final String _sql = "SELECT * FROM vehicle_maintenance_table";
    // The query has no arguments to bind, so the pooled statement is acquired with zero
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which invalidations should re-run call(); the false flag runs the
    // read outside a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"vehicle_maintenance_table"}, new Callable<List<Maintenance>>() {
      @Override
      public List<Maintenance> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each lookup throws if the result lacks the column, so these names must match the table
          // schema.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaintenanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceDate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMaintenanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceType");
          final int _cursorIndexOfMaintenanceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceDetails");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<Maintenance> _result = new ArrayList<Maintenance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Maintenance _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMaintenanceDate;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDate)) {
              _tmpMaintenanceDate = null;
            } else {
              _tmpMaintenanceDate = _cursor.getString(_cursorIndexOfMaintenanceDate);
            }
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            final String _tmpMaintenanceType;
            if (_cursor.isNull(_cursorIndexOfMaintenanceType)) {
              _tmpMaintenanceType = null;
            } else {
              _tmpMaintenanceType = _cursor.getString(_cursorIndexOfMaintenanceType);
            }
            final String _tmpMaintenanceDetails;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDetails)) {
              _tmpMaintenanceDetails = null;
            } else {
              _tmpMaintenanceDetails = _cursor.getString(_cursorIndexOfMaintenanceDetails);
            }
            _item = new Maintenance(_tmpId,_tmpMaintenanceDate,_tmpMileage,_tmpMaintenanceType,_tmpMaintenanceDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // Returns the acquired statement to Room's pool once this callable is collected, since the
        // Flow may re-run the same statement many times.
        _statement.release();
      }
    });
  }

  @Override
  public Object update(final Maintenance maintenance,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        RoomDatabase __db = database;
        __db.beginTransaction();
        try {
          // Matches the row by the object's id; if no row has that id, nothing changes and no
          // error is raised.
          updateAdapter.handle(maintenance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}

/*
 * Implements VehicleDao over Room for a single vehicle record. Writes run through prebuilt
 * adapters inside transactions dispatched by CoroutinesRoom. observeFirstVehicle returns a Flow
 * that re-reads one row whenever the vehicle table changes. Insertion is handed to
 * VehicleInsertTask, which reads this object's database and adapter fields. Update runs an inline
 * callable with the same begin, mark-successful, end sequence.
 */
package app.vehicle.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtevio.dadaexpress.dao.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class VehicleDaoImpl implements VehicleDao {
  /**
   * Public so VehicleInsertTask can open its transaction on the same database.
   */
  public final RoomDatabase database;

  /**
   * Read by VehicleInsertTask rather than by this class.
   */
  public final VehicleInsertionAdapter insertionAdapter;

  public final VehicleUpdateAdapter updateAdapter;

  public VehicleDaoImpl(AppDatabase database) {
    this.database = database;
    this.insertionAdapter = new VehicleInsertionAdapter(database);
    this.updateAdapter = new VehicleUpdateAdapter(database);
  }

  @Override
  public final Object updateVehicle(final ServiceRecord vehicle,
      final Continuation<? super Unit> continuation) {
    // true runs the callable in Room's transaction context; a throw before
    // setTransactionSuccessful makes endTransaction roll back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        RoomDatabase __db = database;
        __db.beginTransaction();
        try {
          // Rows are matched by the vehicle's id; an id not in the table updates nothing and
          // raises no error.
          updateAdapter.handle(vehicle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public final Object insertVehicle(final ServiceRecord vehicle,
      final Continuation<? super Unit> continuation) {
    // Same transactional pattern as updateVehicle, packaged as a separate task object.
    return CoroutinesRoom.execute(database, true, new VehicleInsertTask(this, vehicle), continuation);
  }

  @Override
  public final Flow<ServiceRecord> observeFirstVehicle() {
    // LIMIT 1 without ORDER BY leaves the choice of row to SQLite when several rows exist.
    final String _sql = "SELECT * FROM vehicle_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing vehicle_table makes Room re-run call() after each change to that table.
    return CoroutinesRoom.createFlow(database, false, new String[] {"vehicle_table"}, new Callable<ServiceRecord>() {
      @Override
      public ServiceRecord call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
          final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
          ServiceRecord _result = null;
          // Only the first row is mapped; an empty table makes the Flow emit null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLicensePlate;
            if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
              _tmpLicensePlate = null;
            } else {
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
            }
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            final String _tmpPurchaseDate;
            if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
              _tmpPurchaseDate = null;
            } else {
              _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
            }
            final String _tmpVehicleName;
            if (_cursor.isNull(_cursorIndexOfVehicleName)) {
              _tmpVehicleName = null;
            } else {
              _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
            }
            _result = new ServiceRecord(_tmpId,_tmpLicensePlate,_tmpMileage,_tmpPurchaseDate,_tmpVehicleName);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // Returns the pooled statement once the callable is collected, since the Flow may run it
        // repeatedly.
        _statement.release();
      }
    });
  }
}

/*
 * Runs the vehicle insert for VehicleDaoImpl as a Callable, borrowing the DAO's database and
 * insertion adapter rather than holding its own.
 */
package app.vehicle.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Inserts a vehicle through the DAO's insertion adapter inside a transaction. */
public final class VehicleInsertTask implements Callable<Unit> {
  public final VehicleDaoImpl dao;

  public final ServiceRecord vehicle;

  public VehicleInsertTask(
      VehicleDaoImpl dao,
      ServiceRecord vehicle) {
    this.dao = dao;
    this.vehicle = vehicle;
  }

  @Override
  public Unit call() {
    RoomDatabase __db = this.dao.database;
    __db.beginTransaction();
    try {
      this.dao.insertionAdapter.insert(this.vehicle);
      // Reached only if insert did not throw; otherwise endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Builds the database behind the vehicle and maintenance tables. The open helper creates or drops
 * both tables, and on each open it sets mDatabase and starts invalidation tracking for both
 * tables. Each DAO is built lazily, once per database.
 */
package com.valtevio.dadaexpress.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.vehicle.dao.MaintenanceDao;
import app.vehicle.dao.MaintenanceDaoImpl;
import app.vehicle.dao.VehicleDao;
import app.vehicle.dao.VehicleDaoImpl;

/**
 * Written by hand in the shape of Room's generated code: the schema follows the adapters' SQL.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile VehicleDao _vehicleDao;

  private volatile MaintenanceDao _maintenanceDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the schema version the helper compares with the version stored in the database
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_table` (`id` INTEGER NOT NULL, `licensePlate` TEXT, `mileage` TEXT, `purchaseDate` TEXT, `vehicleName` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes the database generate maintenance keys and never reuse them, while
        // vehicle_table keeps whatever id the caller gives.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_maintenance_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `maintenanceDate` TEXT, `mileage` TEXT, `maintenanceType` TEXT, `maintenanceDetails` TEXT)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Records the identity string in Room's master table, so a later open can check that the
        // schema matches.
        db.execSQL(RoomMasterTable.createInsertQuery("app_database_v1"));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `vehicle_table`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_maintenance_table`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Sets up invalidation tracking on this connection; without it, observers of either table
        // would not hear of writes.
        internalInitInvalidationTracker(db);
      }
    }, "app_database_v1", "app_database_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "vehicle_table", "vehicle_maintenance_table");
  }

  @Override
  public void clearAllTables() {
    // Calling this on the main thread throws instead of blocking the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either one fails, both tables stay as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vehicle_table`");
      _db.execSQL("DELETE FROM `vehicle_maintenance_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public VehicleDao vehicleDao() {
    // Double-checked locking on a volatile field gives one VehicleDaoImpl per database even when
    // threads race; once the field is set, the unlocked read skips the lock.
    if (_vehicleDao == null) {
      synchronized (this) {
        if (_vehicleDao == null) {
          _vehicleDao = new VehicleDaoImpl(this);
        }
      }
    }
    return _vehicleDao;
  }

  @Override
  public MaintenanceDao maintenanceDao() {
    // Same pattern as vehicleDao, for the maintenance DAO.
    if (_maintenanceDao == null) {
      synchronized (this) {
        if (_maintenanceDao == null) {
          _maintenanceDao = new MaintenanceDaoImpl(this);
        }
      }
    }
    return _maintenanceDao;
  }
}

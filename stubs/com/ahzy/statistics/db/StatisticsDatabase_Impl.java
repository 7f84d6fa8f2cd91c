// Stand-in for the maker's statistics module (not served): StatisticsDatabase's implementation,
// written by hand in the shape of Room's generated code, creating t_statistics.
package com.ahzy.statistics.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import statistics.dao.StatisticsDao;
import statistics.dao.StatisticsDaoImpl;

public final class StatisticsDatabase_Impl extends StatisticsDatabase {
  private volatile StatisticsDao _statisticsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `status` INTEGER NOT NULL)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery("statistics_v1"));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `t_statistics`");
      }

      // This is empty, so any RoomDatabase.Callback added on the builder gets no onCreate call,
      // unlike Room's generated code, which passes the call on to each of them.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Registered RoomDatabase callbacks get no onOpen call here either, unlike in Room's
      // generated code.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "statistics_v1", "statistics_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "t_statistics");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_statistics`");
      super.setTransactionSuccessful();
    } finally {
      // Unlike Room's generated clearAllTables, no WAL checkpoint or VACUUM follows the delete.
      super.endTransaction();
    }
  }

  @Override
  public StatisticsDao statisticsDao() {
    if (_statisticsDao == null) {
      synchronized (this) {
        if (_statisticsDao == null) {
          _statisticsDao = new StatisticsDaoImpl(this);
        }
      }
    }
    return _statisticsDao;
  }
}

/*
 * Runs the DAO's delete-oldest statement inside a transaction and returns Unit. The statement goes
 * back to the DAO in finally, even when the delete throws, so it can be reused.
 */
package statistics.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteOldestCallable implements Callable<Unit> {
  public final StatisticsDaoImpl dao;

  public DeleteOldestCallable(StatisticsDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = this.dao.get__preparedStmtOfDeleteOldest().acquire();
    RoomDatabase __db = this.dao.get__db();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
      this.dao.get__preparedStmtOfDeleteOldest().release(_stmt);
    }
  }
}

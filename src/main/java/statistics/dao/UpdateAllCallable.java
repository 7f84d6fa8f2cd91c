/*
 * Packages a batch update of statistics entities as a Callable that borrows the database and the
 * update adapter from the DAO it was given.
 */
package statistics.dao;

import androidx.room.RoomDatabase;

import com.ahzy.statistics.db.entity.StatisticsEntity;

import java.util.List;
import java.util.concurrent.Callable;

/** Updates every entity in one transaction and returns how many rows changed. */
public final class UpdateAllCallable implements Callable<Integer> {
  public final StatisticsDaoImpl dao;

  public final List<StatisticsEntity> list;

  public UpdateAllCallable(StatisticsDaoImpl dao, List<StatisticsEntity> list) {
    this.dao = dao;
    this.list = list;
  }

  @Override
  public Integer call() {
    RoomDatabase __db = this.dao.get__db();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and returns the summed count of changed
      // rows, so an empty list gives zero.
      _total += this.dao.get__updateAdapterOfStatisticsEntity().handleMultiple(this.list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so an exception from any
      // single update rolls back the whole batch.
      __db.endTransaction();
    }
  }
}

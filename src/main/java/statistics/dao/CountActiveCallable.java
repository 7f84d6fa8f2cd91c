/*
 * Runs the count query and returns the first column of the first row, or 0 when there is no row.
 * The cursor is closed and the query released in every case, so each instance runs only once.
 */
package statistics.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CountActiveCallable implements Callable<Integer> {
  public final StatisticsDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public CountActiveCallable(StatisticsDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Integer call() {
    final Cursor _cursor = DBUtil.query(this.dao.get__db(), this.statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      this.statement.release();
    }
  }
}

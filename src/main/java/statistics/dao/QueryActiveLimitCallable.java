/*
 * Maps each row of the given query to a StatisticsEntity built from its id, name and status
 * columns.
 */
package statistics.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ahzy.statistics.db.entity.StatisticsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads the statement's rows as entities; the statement is released after the one run. */
public class QueryActiveLimitCallable implements Callable<List<StatisticsEntity>> {
  public final StatisticsDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public QueryActiveLimitCallable(StatisticsDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<StatisticsEntity> call() {
    final Cursor _cursor = DBUtil.query(this.dao.get__db(), this.statement, false, null);
    try {
      // Columns are looked up by name, so a query that lacks id, name or status throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is presized to the row count; a query with no rows gives an empty list, not null.
      final List<StatisticsEntity> _result = new ArrayList<StatisticsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpName;
        // Only name is checked for SQL NULL and kept as null; id and status are read directly as
        // numbers.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(new StatisticsEntity(_cursor.getLong(_cursorIndexOfId), _tmpName,
            _cursor.getInt(_cursorIndexOfStatus)));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      this.statement.release();
    }
  }
}

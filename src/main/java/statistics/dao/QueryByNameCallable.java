/*
 * Same row mapping and single run as QueryActiveLimitCallable, for whatever query it is given.
 */
package statistics.dao;

import androidx.room.RoomSQLiteQuery;

public final class QueryByNameCallable extends QueryActiveLimitCallable {
  public QueryByNameCallable(StatisticsDaoImpl dao, RoomSQLiteQuery statement) {
    super(dao, statement);
  }
}

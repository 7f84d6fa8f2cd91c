/*
 * Reusable statement that removes the row with the lowest id.
 */
package statistics.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The DAO's delete-oldest query as a reusable statement. */
public class StatisticsSharedStatement extends SharedSQLiteStatement {
  public StatisticsSharedStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // The subquery picks a single smallest id, so at most one row is deleted, and none when the
    // table is empty.
    return "delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)";
  }
}

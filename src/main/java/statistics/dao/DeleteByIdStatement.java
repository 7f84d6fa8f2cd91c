/*
 * Reusable statement that deletes the t_statistics row whose id is bound to its one parameter; if
 * no row matches, nothing is deleted.
 */
package statistics.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
  public DeleteByIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "delete from t_statistics where id = ?";
  }
}

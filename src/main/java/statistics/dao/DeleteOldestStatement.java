/*
 * Takes its delete-oldest SQL unchanged from StatisticsSharedStatement.
 */
package statistics.dao;

import androidx.room.RoomDatabase;

public final class DeleteOldestStatement extends StatisticsSharedStatement {
  public DeleteOldestStatement(RoomDatabase __db) {
    super(__db);
  }
}

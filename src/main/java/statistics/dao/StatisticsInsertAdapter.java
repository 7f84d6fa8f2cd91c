/*
 * Insert adapter for statistics rows: it binds id, name and status into the t_statistics insert,
 * and binds NULL when name is null.
 */
package statistics.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ahzy.statistics.db.StatisticsDatabase;
import com.ahzy.statistics.db.entity.StatisticsEntity;

public final class StatisticsInsertAdapter extends EntityInsertionAdapter<StatisticsEntity> {
  public StatisticsInsertAdapter(StatisticsDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // An id of 0 goes in as NULL, so the database picks the key.
    return "INSERT OR ABORT INTO `t_statistics` (`id`,`name`,`status`) VALUES (nullif(?, 0),?,?)";
  }

  /**
   * Bind indexes start at 1 and follow the column order id, name, status. Because of OR ABORT, a
   * duplicate non-zero id makes the insert fail.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, StatisticsEntity value) {
    statement.bindLong(1, value.id);
    if (value.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.name);
    }
    statement.bindLong(3, value.status);
  }
}

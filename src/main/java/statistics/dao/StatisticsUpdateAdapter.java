/*
 * Supplies Room with the UPDATE statement for statistics rows and fills its placeholders from one
 * entity. The placeholder order in the query and the binding order in bind must match one for one.
 */
package statistics.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ahzy.statistics.db.StatisticsDatabase;
import com.ahzy.statistics.db.entity.StatisticsEntity;

public final class StatisticsUpdateAdapter extends EntityDeletionOrUpdateAdapter<StatisticsEntity> {
  public StatisticsUpdateAdapter(StatisticsDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `t_statistics` SET `id` = ?,`name` = ?,`status` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, StatisticsEntity value) {
    statement.bindLong(1, value.id);
    if (value.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.name);
    }
    statement.bindLong(3, value.status);
    // Placeholder four is the WHERE key, so an entity's own id both selects its row and is written
    // back unchanged.
    statement.bindLong(4, value.id);
  }
}

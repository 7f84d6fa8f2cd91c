/*
 * Room DAO for the t_statistics table, where status = 1 marks a row as active. The reads and the
 * count filter on that, while both deletes ignore status.
 */
package statistics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ahzy.statistics.db.entity.StatisticsEntity

@Dao
interface StatisticsDao {

    @Insert
    suspend fun insert(entity: StatisticsEntity): Long

    @Update
    suspend fun updateAll(list: List<StatisticsEntity>): Int

    @Query("select * from t_statistics where status = 1 limit :count")
    suspend fun queryActiveLimit(count: Int): List<StatisticsEntity>

    @Query("select count(*) from t_statistics where status = 1")
    suspend fun countActive(): Int

    /**
     * Removes the single row with the smallest id, active or not; on an empty table nothing is
     * deleted.
     */
    @Query("delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)")
    suspend fun deleteOldest()

    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    @Query("select * from t_statistics where status = 1 and name = :name")
    suspend fun queryByName(name: String): List<StatisticsEntity>
}

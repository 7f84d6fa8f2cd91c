/*
 * Implements the DAO by hand in the shape Room generates. Each method runs its work through
 * CoroutinesRoom.execute: writes ask for a transaction, and reads get a cancellation signal so a
 * cancelled coroutine can stop the query. Reads build and bind a RoomSQLiteQuery here and hand it,
 * together with this instance, to a callable class. Deletes use prepared statement holders created
 * once per instance.
 */
package statistics.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.ahzy.statistics.db.StatisticsDatabase
import com.ahzy.statistics.db.entity.StatisticsEntity
import java.util.concurrent.Callable

class StatisticsDaoImpl(statisticsDatabase: StatisticsDatabase) : StatisticsDao {

    val __db: RoomDatabase = statisticsDatabase
    val __insertAdapterOfStatisticsEntity: StatisticsInsertAdapter = StatisticsInsertAdapter(statisticsDatabase)
    val __updateAdapterOfStatisticsEntity: StatisticsUpdateAdapter = StatisticsUpdateAdapter(statisticsDatabase)

    val __preparedStmtOfDelete: DeleteByIdStatement = DeleteByIdStatement(statisticsDatabase)
    val __preparedStmtOfDeleteOldest: DeleteOldestStatement = DeleteOldestStatement(statisticsDatabase)

    override suspend fun insert(entity: StatisticsEntity): Long = CoroutinesRoom.execute(__db, true, Callable {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back; otherwise the new row id is returned.
        __db.beginTransaction()
        try {
            val _result: Long = __insertAdapterOfStatisticsEntity.insertAndReturnId(entity)
            __db.setTransactionSuccessful()
            _result
        } finally {
            __db.endTransaction()
        }
    })

    override suspend fun updateAll(list: List<StatisticsEntity>): Int =
        CoroutinesRoom.execute(__db, true, UpdateAllCallable(this, list))

    override suspend fun queryActiveLimit(count: Int): List<StatisticsEntity> {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("select * from t_statistics where status = 1 limit ?", 1)
        _statement.bindLong(1, count.toLong())
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, QueryActiveLimitCallable(this, _statement))
    }

    override suspend fun countActive(): Int {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("select count(*) from t_statistics where status = 1", 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, CountActiveCallable(this, _statement))
    }

    override suspend fun deleteOldest() {
        return CoroutinesRoom.execute(__db, true, DeleteOldestCallable(this))
    }

    override suspend fun delete(id: Long) {
        CoroutinesRoom.execute(__db, true, Callable {
            // The shared prepared statement is bound to the id and run inside a transaction. It is
            // released in finally, even when the delete throws.
            val _stmt = __preparedStmtOfDelete.acquire()
            _stmt.bindLong(1, id)
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                Unit
            } finally {
                __db.endTransaction()
                __preparedStmtOfDelete.release(_stmt)
            }
        })
    }

    override suspend fun queryByName(name: String): List<StatisticsEntity> {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("select * from t_statistics where status = 1 and name = ?", 1)
        if (name == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, name)
        }
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // Only active rows whose name matches exactly are returned.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, QueryByNameCallable(this, _statement))
    }
}

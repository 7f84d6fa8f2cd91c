/*
 * Checks the statistics DAO against an in-memory Room database, made anew for each test because
 * JUnit builds a new instance per test method. store passes id 0, and the tests expect ids 1, 2, 3
 * and so on in insert order. Rows with status 1 count as active, and rows with status 0 do not.
 */
package statistics.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ahzy.statistics.db.StatisticsDatabase
import com.ahzy.statistics.db.entity.StatisticsEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatisticsDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StatisticsDatabase::class.java).build()
    private val dao = db.statisticsDao()

    @After
    fun close() {
        db.close()
        stopKoin()
    }

    private suspend fun store(vararg rows: Pair<String, Int>): List<Long> =
        rows.map { (name, status) -> dao.insert(StatisticsEntity(0, name, status)) }

    @Test
    fun queriesSeeOnlyActiveRows() = runBlocking {
        assertEquals(listOf(1L, 2L, 3L, 4L), store("open" to 1, "open" to 0, "click" to 1, "open" to 1))
        assertEquals(3, dao.countActive())
        assertEquals(2, dao.queryActiveLimit(2).size)
        // Row 2 has status 0, so the active rows come back as ids 1, 3 and 4, in id order.
        assertEquals(listOf(1L, 3L, 4L), dao.queryActiveLimit(10).map { it.id })
        assertEquals(listOf(1L, 4L), dao.queryByName("open").map { it.id })
        // A prefix is not enough: names must match exactly.
        assertEquals(emptyList<StatisticsEntity>(), dao.queryByName("ope"))
    }

    @Test
    fun deletesTakeTheOldestRowOrTheGivenId() = runBlocking {
        store("open" to 0, "click" to 1, "share" to 1)
        dao.deleteOldest()
        assertEquals(listOf(2L, 3L), dao.queryActiveLimit(10).map { it.id })
        dao.delete(3)
        // Deleting an id that does not exist changes nothing and does not throw.
        dao.delete(99)
        assertEquals(listOf("click"), dao.queryActiveLimit(10).map { it.name })
    }

    @Test
    fun updateAllCountsOnlyRowsThatExist() = runBlocking {
        store("open" to 1, "click" to 1)
        // Id 42 was never stored, so only row 1 is updated and counted; row 1 turns inactive,
        // leaving click as the only active row.
        val changed = dao.updateAll(listOf(StatisticsEntity(1, "open", 0), StatisticsEntity(42, "gone", 0)))
        assertEquals(1, changed)
        assertEquals(listOf("click"), dao.queryActiveLimit(10).map { it.name })
    }
}

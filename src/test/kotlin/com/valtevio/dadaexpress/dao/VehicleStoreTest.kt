/*
 * Runs the vehicle and maintenance DAOs against the app's Room database under Robolectric. Each
 * test gets the database from AppDatabase.getDatabase. Teardown closes it and clears the static
 * instance, so the next getDatabase call builds another one. The tests check four things. Two
 * threads calling first get one instance. The vehicle flow emits null and then each change. A
 * repeated vehicle id replaces the row. Maintenance ids are numbered from 1, and a clashing
 * explicit id is rejected.
 */
package com.valtevio.dadaexpress.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.test.core.app.ApplicationProvider
import app.vehicle.dao.Maintenance
import app.vehicle.dao.ServiceRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleStoreTest {
    private val db = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())

    @After
    fun close() {
        db.close()
        AppDatabase.instance = null
        stopKoin()
    }

    @Test
    fun twoFirstCallersAtOnceShareOneDatabase() {
        // The instance built for this test class is discarded, so both threads meet an empty
        // singleton.
        db.close()
        AppDatabase.instance = null
        val built = arrayOfNulls<AppDatabase>(2)
        val callers = (0..1).map { i -> Thread { built[i] = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext()) } }
        // The loop ends only once both threads are BLOCKED, which requires getDatabase to lock
        // this same object. Releasing the lock then lets the two threads contend for creation.
        synchronized(AppDatabase.AppDatabaseProvider) {
            callers.forEach { it.start() }
            while (callers.any { it.state != Thread.State.BLOCKED }) Thread.yield()
        }
        callers.forEach { it.join() }
        built.forEach { it!!.close() }
        // assertSame checks identity, so two separately built databases would fail even if they
        // compared equal.
        assertSame(built[0], built[1])
    }

    @Test
    fun vehicleFlowShowsTheDefaultRowThenEachUpdate() = runBlocking {
        val dao = db.vehicleDao()
        val seen = Channel<ServiceRecord?>(Channel.UNLIMITED)
        // Collecting on the IO dispatcher keeps the runBlocking thread free to run the DAO calls.
        // The unlimited channel never makes the collector suspend.
        val job = launch(Dispatchers.IO) { dao.observeFirstVehicle().collect { seen.send(it) } }
        withTimeout(10_000) {
            // An empty table makes the flow emit null first.
            assertNull(seen.receive())
            dao.insertVehicle(ServiceRecord(0))
            // The row inserted from the one-argument record reads back with this placeholder text
            // in its four other fields.
            assertEquals(ServiceRecord(0, "暂无", "暂无", "暂无", "暂无"), seen.receive())
            val bike = ServiceRecord(0, "京A12345", "1200公里", "2024-05-01", "电动车")
            dao.updateVehicle(bike)
            assertEquals(bike, seen.receive())
        }
        // The collector never completes on its own, so it must be cancelled for runBlocking to
        // return.
        job.cancel()
    }

    @Test
    fun insertingTheSameVehicleIdReplacesTheRow() = runBlocking {
        val dao = db.vehicleDao()
        dao.insertVehicle(ServiceRecord(0))
        dao.insertVehicle(ServiceRecord(0, "沪B1", "5公里", "2023-01-02", "摩托"))
        // first() takes the current emission, which carries the second insert's name.
        assertEquals("摩托", dao.observeFirstVehicle().first().vehicleName)
    }

    @Test
    fun maintenanceRecordsAreNumberedObservedAndDeletedOneByOne() = runBlocking {
        val dao = db.maintenanceDao()
        dao.insert(Maintenance(0, "2024-06-01", "300", "保养", "换机油"))
        dao.insert(Maintenance(0, "2024-07-01", "800", "维修", "补胎"))
        val both = dao.observeMaintenances().first()
        // Ids passed as 0 are assigned by the database, here 1 and 2. Sorting keeps the check
        // independent of the flow's order.
        assertEquals(listOf(1, 2), both.map { it.id }.sorted())
        dao.delete(both.first { it.maintenanceDetails == "换机油" })
        assertEquals(listOf("补胎"), dao.observeMaintenances().first().map { it.maintenanceDetails })
    }

    @Test
    fun aClashingMaintenanceIdAbortsTheInsert() {
        runBlocking { db.maintenanceDao().insert(Maintenance(5, "2024-06-01", "300", "保养", "换机油")) }
        // The second insert reuses explicit id 5, so the database rejects it with a constraint
        // error and the row count stays at one.
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { db.maintenanceDao().insert(Maintenance(5, "2024-06-02", "310", "维修", "刹车")) }
        }
        assertEquals(1, runBlocking { db.maintenanceDao().observeMaintenances().first() }.size)
    }
}

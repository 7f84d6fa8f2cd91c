/*
 * Tests the service page of MainActivity, with its vehicle card and maintenance list, against the
 * real Room database, plus the vehicle and maintenance forms it opens in FragmentHostActivity.
 * servicePage seeds the database, switches tabs and waits with until, because the page's data
 * arrives from work the main looper alone cannot finish. The form helpers type into fields, pick a
 * fixed date and a service type through dialogs, and submit, returning the latest toast as the
 * outcome. Teardown closes the database, clears its static instance and stops Koin.
 */
package com.valtevio.dadaexpress.module.service

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.vehicle.dao.Maintenance
import app.vehicle.dao.ServiceRecord
import com.ahzy.base.util.FragmentHostActivity
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.dao.AppDatabase
import com.valtevio.dadaexpress.module.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ServicePageTest {
    private val db = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())
    /**
     * A complete vehicle, used as the seed wherever a test needs a non-default vehicle.
     */
    private val bike = ServiceRecord(0, "京A1", "5公里", "2024/5/1", "电动车")

    @After
    fun stop() {
        db.close()
        AppDatabase.instance = null
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun until(check: () -> Boolean) {
        // Polls up to 500 times. Each round advances the looper's virtual clock by 20ms, checks
        // the condition and then sleeps 10ms of real time, giving background database work about
        // five seconds of wall time before the test fails.
        repeat(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); if (check()) return; Thread.sleep(10) }
        throw AssertionError("condition never held")
    }

    /**
     * Collects the text of visible TextViews depth-first; a hidden group hides its whole subtree,
     * and EditTexts count as TextViews.
     */
    private fun shown(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.shown() = shown(window.decorView)

    /** The main page switched to the service page, its vehicle card filled in. */
    private fun servicePage(vehicle: ServiceRecord? = null, vararg records: Maintenance): Activity {
        // A vehicle is inserted only if given. With none, the page is left to store the default
        // row itself, as the empty-database test checks.
        runBlocking { vehicle?.let { db.vehicleDao().insertVehicle(it) }; records.forEach { db.maintenanceDao().insert(it) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_service).performClick()
        // Waits until the vehicle name, or the placeholder text when none was seeded, and every
        // seeded record's details are on screen.
        until { (vehicle?.vehicleName ?: "暂无") in main.shown() && records.all { it.maintenanceDetails in main.shown() } }
        return main
    }

    private fun tap(a: Activity, text: String) {
        val found = arrayListOf<View>()
        a.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    private fun open(main: Activity, tapped: () -> Unit): Activity {
        tapped()
        // The form activity is built from the intent that the tap started.
        return Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun vehicleForm(main: Activity) = open(main) { main.findViewById<View>(R.id.textView12).performClick() }
    private fun maintenanceForm(main: Activity) = open(main) { tap(main, "添加维护") }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.pickDate(id: Int) {
        findViewById<View>(id).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so 2024, 5, 2 means 2 June 2024, which the page
        // later shows as 2024/6/2.
        picker.updateDate(2024, 5, 2)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun Activity.pickType(which: Int) {
        findViewById<View>(R.id.tvServiceType).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, which, 0)
        idle()
    }

    private fun Activity.submit(): String? {
        // Resetting first means a null result shows this submit raised no toast, rather than
        // returning an older one.
        ShadowToast.reset()
        findViewById<View>(R.id.textView15).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun emptyDatabaseStoresTheDefaultVehicleAndShowsTheEmptyState() {
        val main = servicePage()
        // Opening the page on an empty database stores the default vehicle row.
        assertEquals(ServiceRecord(0), runBlocking { db.vehicleDao().observeFirstVehicle().first() })
        // Each of the four vehicle fields shows the placeholder text.
        assertEquals(4, main.shown().count { it == "暂无" })
        assertTrue("暂无维护记录" in main.shown())
    }

    @Test
    fun addWhileTheVehicleIsTheDefaultAsksForTheVehicleFirst() {
        val main = servicePage()
        tap(main, "添加维护")
        // While the vehicle is the default, tapping add only shows a toast and starts nothing.
        assertEquals("请先添加车辆信息", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun vehicleFormSavesAndTheServicePageShowsIt() {
        val main = servicePage()
        val form = vehicleForm(main)
        form.type(R.id.edCarNumber, "京A12345")
        form.type(R.id.edCarName, "摩托")
        form.type(R.id.edCarMileage, "1200")
        form.pickDate(R.id.tvCarTime)
        assertEquals("提交成功", form.submit())
        assertTrue(form.isFinishing)
        until { "摩托" in main.shown() }
        // The mileage appears with the unit appended, so 1200 shows as 1200公里.
        assertTrue(main.shown().containsAll(listOf("2024/6/2", "京A12345", "1200公里")))
    }

    @Test
    fun maintenanceFormAddsRowsAndHidesTheEmptyState() {
        val main = servicePage(bike)
        // Type indexes 0 and 1 must show as the two service labels checked below.
        for ((type, details) in listOf(0 to "换机油", 1 to "补胎")) {
            val form = maintenanceForm(main)
            form.pickDate(R.id.tvServiceTime)
            form.type(R.id.etServiceMileage, "300")
            form.pickType(type)
            form.type(R.id.etServiceDetail, details)
            assertEquals("提交成功", form.submit())
            assertTrue(form.isFinishing)
        }
        // Waits until the list holds both rows.
        until { main.findViewById<RecyclerView>(R.id.recyclerView).childCount == 2 }
        assertTrue(main.shown().containsAll(listOf("保养", "换机油", "维修", "补胎")))
        assertFalse("暂无维护记录" in main.shown())
    }

    @Test
    fun deleteRemovesOnlyThatRecordAndTheLastBringsBackTheEmptyState() {
        val main = servicePage(bike, Maintenance(0, "2024/6/1", "300", "保养", "换机油"), Maintenance(0, "2024/7/1", "800", "维修", "补胎"))
        val rows = main.findViewById<RecyclerView>(R.id.recyclerView)
        for (details in listOf("换机油", "补胎")) {
            // single() finds the one row showing these details; the 800dp height lets both rows
            // lay out.
            val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { details in shown(it) }
            row.findViewById<View>(R.id.img_delete).performClick()
            until { details !in main.shown() }
            // After the first delete, the database holds only the other record.
            if (details == "换机油") assertEquals(listOf("补胎"), runBlocking { db.maintenanceDao().observeMaintenances().first() }.map { it.maintenanceDetails })
        }
        // Deleting the last record brings the empty-state text back.
        assertTrue("暂无维护记录" in main.shown())
    }

    @Test
    fun backImageClosesTheForm() {
        val form = vehicleForm(servicePage())
        form.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(form.isFinishing)
    }

    @Test
    fun anEmptyFieldOrAnUntouchedChoiceLeavesTheFormOpen() {
        val main = servicePage(bike)
        val vehicle = vehicleForm(main)
        val car = listOf(R.id.edCarNumber to "京A1", R.id.edCarName to "摩托", R.id.edCarMileage to "5")
        car.forEach { (id, text) -> vehicle.type(id, text) }
        // All three text fields are filled but no date is picked, so the untouched date alone
        // blocks submit.
        assertEquals("请将信息填写完整", vehicle.submit())
        vehicle.pickDate(R.id.tvCarTime)
        // Each field in turn is emptied, submitted and refilled, showing that every field blocks
        // submit on its own.
        for ((id, text) in car) {
            vehicle.type(id, "")
            assertEquals("请将信息填写完整", vehicle.submit())
            vehicle.type(id, text)
        }
        val service = maintenanceForm(main)
        val fields = listOf(R.id.etServiceMileage to "300", R.id.etServiceDetail to "换机油")
        fields.forEach { (id, text) -> service.type(id, text) }
        service.pickType(0)
        assertEquals("请将信息填写完整", service.submit())
        service.pickDate(R.id.tvServiceTime)
        for ((id, text) in fields) {
            service.type(id, "")
            assertEquals("请将信息填写完整", service.submit())
            service.type(id, text)
        }
        // A third form never opens the type dialog, so the untouched type alone blocks submit.
        val untyped = maintenanceForm(main)
        untyped.pickDate(R.id.tvServiceTime)
        fields.forEach { (id, text) -> untyped.type(id, text) }
        assertEquals("请将信息填写完整", untyped.submit())
        // No form closes and no maintenance row is stored.
        assertFalse(vehicle.isFinishing || service.isFinishing || untyped.isFinishing)
        assertEquals(emptyList<Maintenance>(), runBlocking { db.maintenanceDao().observeMaintenances().first() })
    }
}

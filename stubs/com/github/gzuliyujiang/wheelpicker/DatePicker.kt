// Replacement for com.github.gzuliyujiang.wheelpicker (not served): a date picker shown as the platform DatePickerDialog.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.DatePickerDialog
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

class DatePicker(private val activity: Activity) {
    val wheelLayout = DateWheelLayout()
    private var listener: OnDatePickedListener? = null

    fun setOnDatePickedListener(listener: OnDatePickedListener) {
        this.listener = listener
    }

    /** Shows the dialog; a set date is reported with a 1-based month. */
    fun show() {
        val initial = wheelLayout.defaultValue ?: DateEntity.today()
        val dialog = DatePickerDialog(
            activity,
            { _, year, month, day -> listener?.onDatePicked(year, month + 1, day) },
            initial.year, initial.month - 1, initial.day
        )
        wheelLayout.startValue?.let { dialog.datePicker.minDate = millis(it, 0, 0, 0) }
        wheelLayout.endValue?.let { dialog.datePicker.maxDate = millis(it, 23, 59, 59) }
        dialog.show()
    }

    private fun millis(date: DateEntity, hour: Int, minute: Int, second: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(date.year, date.month - 1, date.day, hour, minute, second)
        return calendar.timeInMillis
    }
}

/** Holds the selectable range and the initially shown date of a DatePicker. */
class DateWheelLayout {
    var startValue: DateEntity? = null
        private set
    var endValue: DateEntity? = null
        private set
    var defaultValue: DateEntity? = null
        private set

    fun setRange(start: DateEntity, end: DateEntity, default: DateEntity) {
        startValue = start
        endValue = end
        defaultValue = default
    }
}

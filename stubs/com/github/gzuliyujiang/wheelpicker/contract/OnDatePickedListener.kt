// Replacement for com.github.gzuliyujiang.wheelpicker (not served): callback of DatePicker.
package com.github.gzuliyujiang.wheelpicker.contract

interface OnDatePickedListener {
    /** month is 1-based. */
    fun onDatePicked(year: Int, month: Int, day: Int)
}

/*
 * Receives the date picked for the car time and writes it into the fragment's tvCarTime as
 * year/month/day.
 */
package com.valtevio.dadaexpress.module.service

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener

class CarTimePickedListener(val fragment: InformationFragment) : OnDatePickedListener {
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        // Month and day are not zero-padded.
        fragment.mViewBinding.tvCarTime.text = "$year/$month/$day"
    }
}

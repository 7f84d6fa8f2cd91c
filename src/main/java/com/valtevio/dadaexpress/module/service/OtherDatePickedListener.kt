package com.valtevio.dadaexpress.module.service

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener

class OtherDatePickedListener(val fragment: InformationFragment) : OnDatePickedListener {
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        // Throws if vehicleData is still null. Month and day are not zero-padded.
        fragment.viewModel.vehicleData.value!!.DateText = "$year/$month/$day"
    }
}

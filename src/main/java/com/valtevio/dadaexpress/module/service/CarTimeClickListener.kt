package com.valtevio.dadaexpress.module.service

import android.view.View
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class CarTimeClickListener(private val fragment: InformationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        DatePicker(fragment.requireActivity())
            .apply {
                // Dates from 2010 through the end of 2050 can be picked, starting on today. The
                // pick goes to tvCarTime.
                wheelLayout.setRange(DateEntity.target(2010, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today())
                setOnDatePickedListener(CarTimePickedListener(fragment))
            }.show()
    }
}

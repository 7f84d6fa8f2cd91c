package com.valtevio.dadaexpress.module.service

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valtevio.dadaexpress.R

class ServiceTypeClickListener(private val fragment: InformationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The maintenance types come from a string-array; the pick goes to tvServiceType.
        val types = fragment.resources.getStringArray(R.array.maintenance_types)
        AlertDialog.Builder(fragment.requireActivity())
            .setItems(types) { _, which -> fragment.mViewBinding.tvServiceType.text = types[which] }
            .show()
    }
}

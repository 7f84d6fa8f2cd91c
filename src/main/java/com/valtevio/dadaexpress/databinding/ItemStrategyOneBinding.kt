package com.valtevio.dadaexpress.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.valtevio.dadaexpress.R

/** Binding of item_strategy_one: one guide row, whose model (variable 21) is its text. */
class ItemStrategyOneBinding(bindingComponent: DataBindingComponent?, root: View) : StaticViewBinding(root) {
    val tvContent: TextView = root.findViewById(R.id.tv_content)

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 21) return false
        tvContent.text = variable as String?
        return true
    }
}

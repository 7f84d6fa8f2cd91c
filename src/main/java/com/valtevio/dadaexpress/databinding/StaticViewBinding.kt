package com.valtevio.dadaexpress.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A binding of a layout that has no binding expressions: its views are looked up by id.
 */
abstract class StaticViewBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

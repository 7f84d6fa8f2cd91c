/*
 * Concrete binding for the mine page. It passes five views, found by id, to the base constructor,
 * and it stores the page and the view model without binding either one to a view.
 */
package com.valtevio.dadaexpress.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.valtevio.dadaexpress.R
import com.valtevio.dadaexpress.module.mine.MineFragment
import com.valtevio.dadaexpress.module.mine.MineViewModel

/** Binding of fragment_mine. No view reads page or viewModel, so nothing is bound. */
class FragmentMineBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentMineBinding(
    bindingComponent, root, 0,
    root.findViewById(R.id.adContainer),
    root.findViewById(R.id.linearLayout3),
    root.findViewById(R.id.textView),
    root.findViewById(R.id.textView2),
    root.findViewById(R.id.tvAppVersion)
) {
    /**
     * No view reads the variables, so executing bindings, invalidating and field changes do
     * nothing.
     */
    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    /**
     * Only ids 16 and 21 are accepted; any other id returns false so the caller knows nothing was
     * set. A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        16 -> { setPage(variable as MineFragment?); true }
        21 -> { setViewModel(variable as MineViewModel?); true }
        else -> false
    }

    override fun setPage(page: MineFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

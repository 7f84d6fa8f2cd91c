// Replacement for com.rainy.dialog (not served): shows a data-binding layout in a Dialog and binds it through a callback.
package com.rainy.dialog

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * B is inferred from the bindAction assigned inside [bind]'s block; it must be the binding class
 * of layoutRes.
 */
class DialogBinder<B : ViewDataBinding> private constructor() {
    /** Runs when the dialog is dismissed. */
    var cancelAction: (() -> Unit)? = null
    var layoutRes: Int = 0
    /** Runs once with the inflated binding and the dialog, before the dialog is shown. */
    var bindAction: ((B, Dialog?) -> Unit)? = null

    /** Inflates layoutRes, sets it as the dialog's content, binds it and shows the dialog. */
    fun show(activity: FragmentActivity): Dialog {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(activity), layoutRes, null, false)
        binding.lifecycleOwner = activity
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.setOnDismissListener { cancelAction?.invoke() }
        bindAction?.invoke(binding, dialog)
        dialog.show()
        return dialog
    }

    companion object {
        fun <B : ViewDataBinding> bind(block: DialogBinder<B>.() -> Unit): DialogBinder<B> =
            DialogBinder<B>().apply(block)
    }
}

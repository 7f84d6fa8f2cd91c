/*
 * Base DialogFragment that inflates its data binding through BindingInflater, calls setupViews,
 * and builds a dialog that back presses, outside touches and cancel cannot dismiss. It is also a
 * coroutine scope backed by a main-thread MainScope, and that scope is cancelled when the fragment
 * detaches.
 */
package com.valtevio.dadaexpress.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ahzy.base.util.BindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * 提供Dialog功能的Fragment基类
 */
abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var mViewBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mViewBinding is only assigned here, so setupViews and any other access must come after
        // onCreateView; reading it earlier throws.
        mViewBinding = BindingInflater.inflate(this, inflater, container)
        setupViews()

        return mViewBinding.root
    }

    abstract fun setupViews()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(requireContext(), theme)
        // Clearing both backgrounds removes the default dialog frame, so only the inflated
        // layout's own background is drawn.
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.setBackground(null)
        /*设置点击空白部分不取消弹窗*/
        dialog.setCancelable(false)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this))


        return dialog

    }

    override fun onDetach() {
        super.onDetach()
        cancel()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}

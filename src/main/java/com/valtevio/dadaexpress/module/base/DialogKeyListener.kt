/*
 * Installed by MYBaseDialogFragment.onCreateDialog alongside setCancelable(false), so key presses
 * neither dismiss the dialog nor reach its default handling.
 */
package com.valtevio.dadaexpress.module.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 弹窗的按键监听，拦截所有按键事件
 */
class DialogKeyListener(private val dialog: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {

    /**
     * 始终消费按键事件，返回键也不会关闭弹窗
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}

/*
 * Base activity for screens built on BaseVMActivity with a view binding and view model; after the
 * parent's onCreate it makes the status bar immersive and switches it to dark text.
 */
package com.valtevio.dadaexpress.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import statusbar.StatusBarUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyImmersive(this)
        StatusBarUtil.setDarkText(this)
    }
}

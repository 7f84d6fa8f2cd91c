/*
 * List-screen counterpart of MYBaseFragment: it extends BaseListFragment with a binding, a list
 * view model of T and item type T, and sets dark status bar text once the activity is created.
 */
package com.valtevio.dadaexpress.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.BaseListViewModel
import statusbar.StatusBarUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseListFragment<VB, VM, T>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setDarkText(activity)
    }
}

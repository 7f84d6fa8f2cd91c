// Stand-in for the maker's framework (not served): the fragment base of list pages.
package com.ahzy.base.arch.list

import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseVMFragment<VB, VM>()

// Stand-in for the maker's framework (not served): a BaseFragment with its view model.
package com.ahzy.base.arch

import androidx.viewbinding.ViewBinding

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    abstract val viewModel: VM
}

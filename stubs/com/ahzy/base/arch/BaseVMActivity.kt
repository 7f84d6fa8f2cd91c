// Stand-in for the maker's framework (not served): an activity that inflates its binding VB as its
// content and has a view model.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.BindingInflater

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = BindingInflater.inflate(this, layoutInflater, null)
        setContentView(mViewBinding.root)
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}
}

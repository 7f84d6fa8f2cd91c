// Stand-in for the maker's framework (not served): a fragment that inflates its binding VB,
// keeps it in mViewBinding and hands on to initView once the view exists.
package com.ahzy.base.arch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.BindingInflater

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var mViewBinding: VB

    /** True: the framework paints the status bar white; false: the page sets it up itself. */
    open fun useDefaultStatusBar(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = BindingInflater.inflate(this, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (useDefaultStatusBar()) {
            requireActivity().window.statusBarColor = Color.WHITE
        }
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, bundle: Bundle?) {}
}

// Stand-in for the maker's framework (not served): the "mine" page, which shows the app's version
// name in the text view the page gives.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun tvAppVersion(): TextView

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        val context = requireContext()
        tvAppVersion().text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}

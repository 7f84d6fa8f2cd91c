/*
 * Binding for the main screen. It finds the page container and the four tab labels by id when it
 * is constructed; inflate asks DataBindingUtil for the activity_main binding and returns it as
 * this type.
 */
package com.valtevio.dadaexpress.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.valtevio.dadaexpress.R

/** Binding of activity_main: the page container and the bottom row of four labels. */
class ActivityMainBinding(bindingComponent: DataBindingComponent?, root: View) : StaticViewBinding(root) {
    /**
     * The lookups are typed non-null, so if the layout lacks any of these ids, building the
     * binding throws.
     */
    val flContainer: FrameLayout = root.findViewById(R.id.fl_container)
    val tvHome: TextView = root.findViewById(R.id.tv_home)
    val tvService: TextView = root.findViewById(R.id.tv_service)
    val tvStrategy: TextView = root.findViewById(R.id.tv_strategy)
    val tvMine: TextView = root.findViewById(R.id.tv_mine)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityMainBinding =
            DataBindingUtil.inflate(inflater, R.layout.activity_main, parent, attachToParent)
    }
}

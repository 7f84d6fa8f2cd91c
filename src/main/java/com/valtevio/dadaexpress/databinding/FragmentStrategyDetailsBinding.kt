/*
 * Binding for the guide details page. It looks up the back and title images, the list and the ad
 * container by id when it is constructed; inflate returns it through DataBindingUtil.
 */
package com.valtevio.dadaexpress.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeAdView
import com.valtevio.dadaexpress.R

/** Binding of fragment_strategy_details: back and title images, the guide rows and an ad. */
class FragmentStrategyDetailsBinding(bindingComponent: DataBindingComponent?, root: View) : StaticViewBinding(root) {
    /**
     * Each lookup is declared non-null, so a missing id throws while the binding is being built.
     */
    val imgBack: ImageView = root.findViewById(R.id.img_back)
    val imgTitle: ImageView = root.findViewById(R.id.img_title)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val adContainer: ATNativeAdView = root.findViewById(R.id.adContainer)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStrategyDetailsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_strategy_details, parent, attachToParent)
    }
}

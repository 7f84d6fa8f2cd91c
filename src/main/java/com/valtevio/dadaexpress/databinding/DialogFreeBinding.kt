package com.valtevio.dadaexpress.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.anythink.nativead.api.ATNativeAdView
import com.valtevio.dadaexpress.R

/** Binding of dialog_free: the ad container, the close image and the watch button. */
class DialogFreeBinding(bindingComponent: DataBindingComponent?, root: View) : StaticViewBinding(root) {
    val adContainer: ATNativeAdView = root.findViewById(R.id.adContainer)
    val imgClose: ImageView = root.findViewById(R.id.img_close)
    val btnWatch: TextView = root.findViewById(R.id.btn_watch)
}

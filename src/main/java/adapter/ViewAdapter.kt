/*
 * Static helpers for views: one gives a view rounded corners through its outline provider and
 * outline clipping, and the other sets or clears its click listener.
 */
package adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object ViewAdapter {

    /** Rounds the view's corners by [radius] pixels, whatever background it gets later. */
    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The view's size is read each time the outline is requested, so the rounded rect
                // follows resizes.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}

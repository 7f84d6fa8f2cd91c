// Stand-in for the native ad loader (no ad network here): puts an empty ad view in the container.
package nativead

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class NativeAdLoader(private val activity: Activity) {
    fun show(placementId: String, container: ViewGroup) {
        container.removeAllViews()
        container.addView(View(activity))
    }
}

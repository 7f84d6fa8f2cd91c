package callback

import android.view.View

/**
 * A click listener that hands the click to its binding with the callback id it was made with.
 */
class CallbackListener(private val callback: ClickCallback, private val callbackId: Int) : View.OnClickListener {

    interface ClickCallback {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg: View)
    }

    override fun onClick(view: View) {
        callback._internalCallbackOnClick(callbackId, view)
    }
}

/*
 * Shows a short toast in the fragment's context; it throws if the fragment is not attached.
 */
package ext

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {
    fun show(fragment: Fragment, text: String) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}

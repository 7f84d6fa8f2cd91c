package ext

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/**
 * The app's stored settings (sign-up answers and flags), in one SharedPreferences file.
 */
object SpUtils {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun get(context: Context, key: String, default: Boolean): Boolean = prefs(context).getBoolean(key, default)

    fun get(context: Context, key: String, default: Int): Int = prefs(context).getInt(key, default)

    fun get(context: Context, key: String, default: String?): String? = prefs(context).getString(key, default)

    /** [value] is a Boolean, an Int or a String. */
    fun put(fragment: Fragment, key: String, value: Any) {
        val editor = prefs(fragment.requireContext()).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}

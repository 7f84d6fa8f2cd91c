/*
 * Shares one Gson and the Application; context must be set before anything reads it.
 */
package app.util

import android.app.Application
import com.google.gson.Gson

object AppGlobals {
    lateinit var context: Application
    val gson: Gson = Gson()
}

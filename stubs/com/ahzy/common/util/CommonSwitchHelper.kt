// Stand-in for the maker's remote switches (no switch server here): switches and values held in
// memory. Ads off, every switch off, review mode off, placeholder URLs; a test may set them.
package com.ahzy.common.util

object CommonSwitchHelper {

    /** Review mode: no ads, and orders lead to sign-up. */
    @JvmField
    var enabled = false

    @JvmField
    var adEnabled = false

    val switches = mutableMapOf<String, Boolean>()

    val values = mutableMapOf("mt_url" to "http://localhost/mt_url", "elm_url" to "http://localhost/elm_url")

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun isAdEnabled(): Boolean = adEnabled

    @JvmStatic
    fun isSwitchOn(name: String): Boolean = switches[name] == true

    @JvmStatic
    fun getString(key: String): String? = values[key]
}

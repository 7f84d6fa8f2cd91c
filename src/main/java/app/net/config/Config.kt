/*
 * Groups network settings: base URL, extra headers, a debug flag and per-phase timeouts of ten
 * seconds by default.
 */
package app.net.config

data class Config(
    val baseUrl: String = "",
    val connectTime: TimeConfig = TimeConfig(),
    val writeTime: TimeConfig = TimeConfig(),
    val readTime: TimeConfig = TimeConfig(),
    val heard: HashMap<String, String> = hashMapOf(),
    val debug: Boolean = true,
)

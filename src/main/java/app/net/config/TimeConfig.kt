/*
 * One timeout as an amount plus a unit; the defaults give ten seconds.
 */
package app.net.config

import java.util.concurrent.TimeUnit

data class TimeConfig(
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val time: Long = 10
)

package com.valtevio.dadaexpress.data.event

/**
 * Events of the app's event bus: successes are sticky, errors are not.
 */
sealed class DataEvent {
    open class Success : DataEvent()

    open class Error : DataEvent()
}

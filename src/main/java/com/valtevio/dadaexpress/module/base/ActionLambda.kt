package com.valtevio.dadaexpress.module.base

/**
 * An action to run once something else is done, e.g. after an interstitial.
 */
fun interface ActionLambda {
    fun run()
}

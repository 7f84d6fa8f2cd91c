/*
 * A callback that does nothing, passed to runWithSwitch in StrategyDetailsFragment.
 */
package com.valtevio.dadaexpress.module.strategy

object EmptyCallback : () -> Unit {
    override fun invoke() {

    }
}

/*
 * Adapts a plain action to a Boolean result callback and runs it only when passed true.
 */
package com.valtevio.dadaexpress.util

class SuccessActionLambda(private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) action()
    }
}

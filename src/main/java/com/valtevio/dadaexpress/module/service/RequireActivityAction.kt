/*
 * When invoked, starts InformationFragment with 2 and the fragment's activity.
 */
package com.valtevio.dadaexpress.module.service

class RequireActivityAction(private val fragment: ServiceFragment) : () -> Unit {
    override fun invoke() {
        InformationFragment.start(2, fragment.requireActivity())
    }
}

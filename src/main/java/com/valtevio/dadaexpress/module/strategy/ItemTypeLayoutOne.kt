/*
 * An item-type function that returns the same layout id for every model and position.
 */
package com.valtevio.dadaexpress.module.strategy

class ItemTypeLayoutOne(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}

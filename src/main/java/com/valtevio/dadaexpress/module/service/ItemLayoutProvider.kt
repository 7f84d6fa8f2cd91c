/*
 * Maps every Maintenance item, at any position, to the item_service row layout.
 */
package com.valtevio.dadaexpress.module.service

import com.valtevio.dadaexpress.R
import app.vehicle.dao.Maintenance

object ItemLayoutProvider : (Maintenance, Int) -> Int {
    override fun invoke(maintenance: Maintenance, position: Int) = R.layout.item_service
}

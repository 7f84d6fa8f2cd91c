/*
 * Holds one order's price, distances and pickup time, all as strings.
 */
package com.valtevio.dadaexpress.data.bean

data class OrderBean(
    val price: String,
    val distance_to_you: String,
    val pickup_time: String,
    val total_distance: String
)

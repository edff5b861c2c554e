/*
 * Wraps one specifier string, defaulting to empty, with emptiness checks.
 */
package com.fenlabex.network.model.response.coupon

data class Specifiers(
    val value: String = "",
) {
    fun isEmpty(): Boolean = value.isEmpty()
    fun isNotEmpty(): Boolean = value.isNotEmpty()
}

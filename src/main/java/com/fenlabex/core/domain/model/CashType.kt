/*
 * Two constants with lowercase string values; kotlinx.serialization still encodes the constant
 * names.
 */
package com.fenlabex.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class CashType(val value: String) {
    DEPOSIT("deposit"),
    WITHDRAWAL("withdrawal")
}

/*
 * Holds a hash with its expiry and joins them as hash:validUntil.
 */
package com.fenlabex.smartico.model

data class UserHash(val hash: String, val validUntil: Long) {
    fun format(): String {
        return "$hash:$validUntil"
    }
}

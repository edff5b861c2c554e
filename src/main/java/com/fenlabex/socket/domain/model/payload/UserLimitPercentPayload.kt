/*
 * Pairs a message with optional values convertible into a map of fixed string keys.
 */
package com.fenlabex.socket.domain.model.payload

data class UserLimitPercentPayload(
    val message: String,
    val params: Params? = null
) {
    data class Params(
        val spend: String,
        val limit: String,
        val period: Int? = null,
        val limitPeriodUnit: String? = null
    ) {
        fun toPlaceholderMap(): Map<String, String> = buildMap {
            put("spend", spend)
            put("limit", limit)
            // A null period or unit leaves its key out, giving two to four entries.
            period?.let { put("period", it.toString()) }
            limitPeriodUnit?.let { put("limitPeriodUnit", it) }
        }
    }
}

/*
 * Maps integer API error codes to named types and marks some of them as ban codes. A caller turns
 * a raw code into an entry with fromValue, and can then ask that entry isBanCode. Every value is
 * distinct, so each code matches at most one entry.
 */
package com.fenlabex.network.model.error

enum class ApiErrorType(val value: Int) {
    AUTH_CONFIRMATION_CODE_EXPECTED(34),
    WRONG_CREDENTIALS(23),
    NO_CREDENTIALS(-23),
    AUTH_SUSPENDED_ACCOUNT(36),
    APP_IS_NOT_LEGAL_IN_COUNTRY(91),
    AUTH_IGOCSE_CHECK_FAILED(95),
    BANNED_TYPE_COMMON(1),
    BANNED_COOLING_OFF(2),
    SELF_EXCLUDED(3),
    BANNED_SUSPENDED(4),
    BANNED_BLOCKED_USER_UPLOAD(5),
    ERROR_CODE_FREEBET(6),
    BANNED_TYPE_PLAYER_PROTECTION_MEASURE(7),
    SELF_EXCLUDED_FOR_PERIOD(19),
    ERROR_CODE_RISK_FREEBET(9),
    ERROR_MIN_ODD(10),
    ERROR_MAX_ODD(11),
    NOT_ACCEPTABLE_STATUS_CODE(406),
    NO_PERMISSION_ERROR(69),
    PERMISSION(70),
    NOT_DEFINED_ERROR(110),
    NOT_REGISTERED_WITH_PROVIDER(122),
    UNKNOWN(0),
    ;

    /**
     * Returns true for exactly the codes 1 through 7. SELF_EXCLUDED_FOR_PERIOD (19) and
     * ERROR_CODE_RISK_FREEBET (9) return false.
     */
    fun isBanCode(): Boolean {
        return value in listOf(
            BANNED_TYPE_COMMON.value,
            BANNED_COOLING_OFF.value,
            SELF_EXCLUDED.value,
            BANNED_SUSPENDED.value,
            BANNED_BLOCKED_USER_UPLOAD.value,
            ERROR_CODE_FREEBET.value,
            BANNED_TYPE_PLAYER_PROTECTION_MEASURE.value
        )
    }

    companion object {
        /**
         * Any code with no entry falls back to UNKNOWN, so fromValue never returns null. For
         * example, 500 gives UNKNOWN, and so does 0.
         */
        fun fromValue(value: Int): ApiErrorType {
            return entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}

/*
 * Sealed hierarchy of domain exceptions: unparsed failures, forced logouts and parsed API errors.
 * ParsedApiException keeps optional maps of validation errors, params and details. Its getters
 * give nullable lookups, or a display string that falls back to formattedMessage or to an empty
 * string.
 */
package com.fenlabex.network.model.error

sealed class DomainException(open override val message: String) : Exception(message) {

    class UnparsedApiException(message: String) : DomainException(message)

    class ForceLogoutException(
        message: String,
        val formattedMessage: String?
    ) : DomainException(message)

    class ParsedApiException(
        message: String,
        val code: Int,
        val apiErrorType: ApiErrorType,
        private val formattedMessage: String?,
        val validationErrors: Map<String, String>? = null,
        val detailsErrorCode: Int? = null,
        private val params: HashMap<String, HashMap<String, String>>? = null,
        private val details: Map<String, String>? = null
    ) : DomainException(message) {


        /**
         * True unless the code is 403, 422 or any 5xx. For example, 400 and 404 give true, and 503
         * gives false.
         */
        fun isRequestCode(): Boolean {
            return this.code !in 500..599 && this.code != 403 && this.code != 422
        }

        fun getDetailError(key: String): String? {
            return this.details?.get(key)
        }

        /**
         * Reads only the inner map under the "message" key. A missing map, a missing key or a
         * non-numeric value gives null, so "5" gives 5 and "abc" gives null.
         */
        fun getIntParamValue(paramName: String): Int? {
            return this.params?.get("message")?.get(paramName)?.toIntOrNull()
        }

        /**
         * @return `null` if [validationErrors] `null` or [key] not exist in [validationErrors]
         */
        fun getValidationError(key: String): String? {
            return this.validationErrors?.get(key)
        }

        /**
         * @return [formattedMessage], if [validationErrors] `null` or [key] not exist in [validationErrors]
         */
        fun getValidationErrorOrGeneralError(key: String): String {
            val validationError = this.validationErrors?.get(key)
            // A blank entry counts as absent, so a whitespace-only validation error falls back to
            // generalError.
            return if (!validationError.isNullOrBlank()) {
                validationError
            } else {
                generalError
            }
        }

        /**
         * @return all values from [validationErrors] listed in string or [generalError] if [validationErrors] is `null`
         */
        fun getAllValidationErrorOrGeneralError(): String {
            // An empty but non-null map gives an empty string, not generalError.
            return this.validationErrors?.values?.joinToString(separator = "\n") ?: generalError
        }

        val generalError: String
            get() = this.formattedMessage ?: ""
    }

}

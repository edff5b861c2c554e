/*
 * Tests the helpers on DomainException.ParsedApiException. The error builder defaults to code 400,
 * the general message "General" and the first ApiErrorType entry, so each test overrides only the
 * field it exercises.
 */
package com.fenlabex.network.model.error

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ParsedApiExceptionTest {

    private fun error(
        code: Int = 400,
        formattedMessage: String? = "General",
        validationErrors: Map<String, String>? = null,
        params: HashMap<String, HashMap<String, String>>? = null,
    ) = DomainException.ParsedApiException(
        message = "m",
        code = code,
        apiErrorType = ApiErrorType.entries.first(),
        formattedMessage = formattedMessage,
        validationErrors = validationErrors,
        params = params,
    )

    @Test
    fun requestCodeExcludesServerErrors403And422() {
        // Cases: 400 and 600 count as request codes; 500 and 599, the ends of the server range, do
        // not; 403 and 422 are excluded one by one.
        assertTrue(error(400).isRequestCode())
        assertTrue(error(600).isRequestCode())
        assertFalse(error(500).isRequestCode())
        assertFalse(error(599).isRequestCode())
        assertFalse(error(403).isRequestCode())
        assertFalse(error(422).isRequestCode())
    }

    @Test
    fun intParamIsReadFromMessageMapOnly() {
        // Only the "message" inner map is searched: "limit" gives 5, "text" is not an integer and
        // gives null, and "n", which sits under "other", gives null.
        val e = error(params = hashMapOf("message" to hashMapOf("limit" to "5", "text" to "x"), "other" to hashMapOf("n" to "7")))
        assertEquals(5, e.getIntParamValue("limit"))
        assertNull(e.getIntParamValue("text"))
        assertNull(e.getIntParamValue("n"))
    }

    @Test
    fun validationErrorFallsBackToGeneralErrorWhenBlankOrMissing() {
        // A blank message (" ") is treated like a missing one, so "phone" and the absent "name"
        // both fall back to the general message.
        val e = error(validationErrors = mapOf("email" to "Bad email", "phone" to " "))
        assertEquals("Bad email", e.getValidationErrorOrGeneralError("email"))
        assertEquals("General", e.getValidationErrorOrGeneralError("phone"))
        assertEquals("General", e.getValidationErrorOrGeneralError("name"))
        // A null formattedMessage gives an empty generalError, not null.
        assertEquals("", error(formattedMessage = null).generalError)
    }

    @Test
    fun allValidationErrorsJoinedOrGeneralError() {
        // A linkedMapOf keeps the order, so the messages are joined by newline in insertion order;
        // an empty map gives "" rather than the general message, and a null map gives "General".
        assertEquals("a\nb", error(validationErrors = linkedMapOf("x" to "a", "y" to "b")).getAllValidationErrorOrGeneralError())
        assertEquals("", error(validationErrors = emptyMap()).getAllValidationErrorOrGeneralError())
        assertEquals("General", error().getAllValidationErrorOrGeneralError())
    }
}

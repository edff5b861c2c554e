/*
 * Sealed hierarchy of socket errors, so a when over it can be exhaustive.
 */
package com.fenlabex.smartico.model

sealed class SmarticoSocketError(override val message: String) : Exception() {

    class SocketNotConnectedException : SmarticoSocketError(
        message = "Socket not connected.",
    )

    class SmarticoNotInitializedException : SmarticoSocketError(
        message = "Session not initialized.",
    )

    /**
     * Embeds the rejected gap in the message, so a gap of -5 reads "Illegal gap -5. Gap must be
     * positive."
     */
    class IllegalPopupGapException(gap: Long) : SmarticoSocketError(
        message = "Illegal gap $gap. Gap must be positive."
    )
}

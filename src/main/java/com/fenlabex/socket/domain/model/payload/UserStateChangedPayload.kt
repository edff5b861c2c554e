/*
 * Optionally nests popup details; the holder and both fields default to null.
 */
package com.fenlabex.socket.domain.model.payload

data class UserStateChangedPayload(
    val detailsPopup: DetailsPopupPayload? = null
) {
    data class DetailsPopupPayload(
        val blocking: Boolean? = null,
        val formType: String? = null
    )
}

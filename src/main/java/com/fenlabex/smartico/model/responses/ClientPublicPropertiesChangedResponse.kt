/*
 * Pairs a cid with a nullable PublicPropertiesPayload of changed properties.
 */
package com.fenlabex.smartico.model.responses

import com.google.gson.annotations.SerializedName

/**
 * cid has no SerializedName, so Gson matches it by the property name alone.
 */
data class ClientPublicPropertiesChangedResponse(
    override val cid: Int,
    @SerializedName("props") val props: PublicPropertiesPayload?,
) : BaseResponse

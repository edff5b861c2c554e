/*
 * Gson-decoded reply with custom sections keyed by string, plus cid, uuid, timestamp and error
 * fields.
 */
package com.fenlabex.smartico.model.responses

import com.fenlabex.smartico.model.CustomSection
import com.google.gson.annotations.SerializedName

/**
 * customSections is a nullable map, so callers must treat null as well as an empty map as having
 * no sections.
 */
data class GetCustomSectionsResponse(
    @SerializedName("cid") override val cid: Int,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("ts") val timestamp: Long,
    @SerializedName("errCode") val errorCode: Int,
    @SerializedName("errMsg") val errorMessage: String?,
    @SerializedName("customSections") val customSections: Map<String, CustomSection>?,
) : BaseResponse

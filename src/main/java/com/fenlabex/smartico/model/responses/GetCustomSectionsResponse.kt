package com.fenlabex.smartico.model.responses

import com.fenlabex.smartico.model.CustomSection
import unnamed.JsonName

/**
 * customSections is a nullable map keyed by string, returned beside errCode and errMsg.
 */
data class GetCustomSectionsResponse(
    @JsonName("cid") override val cid: Int,
    @JsonName("uuid") val uuid: String,
    @JsonName("ts") val timestamp: Long,
    @JsonName("errCode") val errorCode: Int,
    @JsonName("errMsg") val errorMessage: String?,
    @JsonName("customSections") val customSections: Map<String, CustomSection>?,
) : BaseResponse

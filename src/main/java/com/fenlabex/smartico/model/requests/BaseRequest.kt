/*
 * Base for the request classes: each subclass passes its event cid, uuid defaults to a newly
 * generated value, and timestamp is the construction time.
 */
package com.fenlabex.smartico.model.requests

import com.google.gson.annotations.SerializedName
import unnamed.FieldFormatHelper

open class BaseRequest(
    val cid: Int,
    val uuid: String = FieldFormatHelper.generateUuid(),
) {
    /**
     * Set once when the object is built, in epoch milliseconds, so it reflects creation time
     * rather than send time.
     */
    @SerializedName("ts")
    val timestamp: Long = System.currentTimeMillis()
}

/*
 * Gson model that reads a list from the response's "sports" key; the list defaults to empty.
 */
package com.fenlabex.network.model.response.full_event

import com.google.gson.annotations.SerializedName

class SportData<T> {
    @SerializedName("sports")
    var data: List<T> = ArrayList()
}

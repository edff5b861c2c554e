/*
 * Wraps the list Gson reads from the JSON key "sports". data reads and replaces that private list,
 * and the out T projection lets a list of any subtype of T be stored.
 */
package com.fenlabex.network.model.response.fullevent

import com.google.gson.annotations.SerializedName

class SportData<T> {
    @SerializedName("sports")
    private var rawData: List<out T> = ArrayList()
    var data: List<T>
        get() = rawData
        set(value) {
            rawData = value
        }
}

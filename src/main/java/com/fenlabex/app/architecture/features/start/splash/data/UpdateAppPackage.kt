/*
 * Gson model in which the JSON key package maps to packageName; both fields stay null when absent.
 */
package com.fenlabex.app.architecture.features.start.splash.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateAppPackage(
    @field:SerializedName("package")
    val packageName: String? = null,
    val url: String? = null,
) : Serializable

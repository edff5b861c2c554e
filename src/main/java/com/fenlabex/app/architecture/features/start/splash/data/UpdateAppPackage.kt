package com.fenlabex.app.architecture.features.start.splash.data

import java.io.Serializable

import unnamed.JsonName

data class UpdateAppPackage(
    @field:JsonName("package")
    val packageName: String? = null,
    val url: String? = null,
) : Serializable

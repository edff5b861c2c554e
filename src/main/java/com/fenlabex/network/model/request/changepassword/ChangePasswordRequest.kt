/*
 * Request body for changing a password; Gson writes each field under its SerializedName key, and
 * only the current password may be omitted.
 */
package com.fenlabex.network.model.request.changepassword

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("password")
    val password : String,

    @SerializedName("password_current")
    val currentPassword : String? = null,

    @SerializedName("password_confirm")
    val confirmPassword : String,
)

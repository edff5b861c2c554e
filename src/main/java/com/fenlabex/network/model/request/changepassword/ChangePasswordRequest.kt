package com.fenlabex.network.model.request.changepassword

import unnamed.JsonName

data class ChangePasswordRequest(
    @JsonName("password")
    val password : String,

    @JsonName("password_current")
    val currentPassword : String? = null,

    @JsonName("password_confirm")
    val confirmPassword : String,
)

/*
 * Carries several UserFile values in one files list, which the type lets be empty.
 */
package com.fenlabex.network.model.request.accountverification

internal data class RequestUserFiles(
    val files: List<UserFile>,
)

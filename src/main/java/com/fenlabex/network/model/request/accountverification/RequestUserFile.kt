/*
 * Holds exactly one UserFile in its file property, unlike the list in RequestUserFiles.
 */
package com.fenlabex.network.model.request.accountverification

internal data class RequestUserFile(
    val file: UserFile
)

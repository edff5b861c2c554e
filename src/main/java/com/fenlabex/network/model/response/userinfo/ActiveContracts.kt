/*
 * Describes one active contract; every field is nullable and has no default.
 */
package com.fenlabex.network.model.response.userinfo

data class ActiveContracts(

    val signedAt: String?,
    val version: Int?,
    val title: String?,
    val label: String?,
    val link: String?
)

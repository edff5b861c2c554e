/*
 * Signing details of one contract; absent values default to empty strings and version 0.
 */
package com.fenlabex.network.model.response.userinfo

data class BindingContractsData(
    val signedAt: String? = "",
    val date: String? = "",
    val time: String? = "",
    val version: Int? = 0
)

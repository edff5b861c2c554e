/*
 * Pairs a file name with its data, both kept as non-null strings.
 */
package com.fenlabex.network.model.request.accountverification

data class UserFile(
    val name: String,
    val data: String
)

/*
 * Holds one integer id, which alone drives this data class's equality and hashing.
 */
package com.fenlabex.network.model.response.userinfo

data class UserGroup(
    val id: Int
)

/*
 * Pairs a numeric id with a title, and equality and hashing use both fields.
 */
package com.fenlabex.network.model.response.registration

data class Nationality(
    val id: Int,
    val title: String,
)

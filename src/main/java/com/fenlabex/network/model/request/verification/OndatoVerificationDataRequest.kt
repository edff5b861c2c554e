/*
 * Verification data request; version defaults to 1 when callers omit it.
 */
package com.fenlabex.network.model.request.verification

data class OndatoVerificationDataRequest(
    val email: String,
    val language: String,
    val version: Int = 1
)

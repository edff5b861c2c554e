/*
 * Bundles contact, address, identity, document, tax and captcha values into one request body. Gson
 * writes countryCode under the JSON key country.
 */
package com.fenlabex.network.model.request.registration

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a caller can set only the fields it has, as
 * in ValidationRequestBody(email = e, emailCode = c).
 */
data class ValidationRequestBody(
    val currency: String? = null,
    val city: String? = null,
    val street: String? = null,
    @SerializedName("country")
    val countryCode: String? = null,
    val dob: String? = null,
    val email: String? = null,
    val emailCode: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val middleName: String? = null,
    val prefix: String? = null,
    val phone: String? = null,
    val smsCode: String? = null,
    val postcode: String? = null,
    val personalCode: String? = null,
    val provinceId: Int? = null,
    val iban: String? = null,
    val registrationDocTypeId: Int? = null,
    val registrationDocNumber: String? = null,
    val taxId: String? = null,
    val nationality: Int? = null,
    val occupationId: Int? = null,
    val fiscalRegion: Int? = null,
    val placeOfBirth: String? = null,
    val recaptcha: String? = null,
)

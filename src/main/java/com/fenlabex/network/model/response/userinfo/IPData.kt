/*
 * Describes the result of an IP address lookup: city, country codes, continent, postal code,
 * coordinates, time zone, calling code and currency. It also carries whether registration is
 * available, an optional InternalCountry and a province-blocked flag. SerializedName maps the
 * snake_case JSON keys onto camelCase properties.
 */
package com.fenlabex.network.model.response.userinfo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default: empty strings, zero coordinates, false for inEU and
 * provinceBlocked, and null for internalCountry. isAvailableForRegistration alone defaults to
 * true.
 */
data class IPData(
    val ip: String = "",
    val city: String = "",
    val country: String = "",
    @SerializedName("country_code") val countryCode: String = "",
    @SerializedName("country_code_iso3") val countryCodeIso3: String = "",
    @SerializedName("country_name") val countryName: String = "",
    @SerializedName("continent_code") val continentCode: String = "",
    @SerializedName("in_eu") val inEU: Boolean = false,
    val postal: String = "",
    val latitude: Float = 0f,
    val longitude: Float = 0f,
    val timezone: String = "",
    @SerializedName("utc_offset") val utcOffset: String = "",
    @SerializedName("country_calling_code") val countryCallingCode: String = "",
    val currency: String = "",
    @SerializedName("currency_name") val currencyName: String = "",
    @SerializedName("is_available_for_registration") val isAvailableForRegistration: Boolean = true,
    @SerializedName("internalCountry") val internalCountry: InternalCountry? = null,
    val provinceBlocked: Boolean = false
)

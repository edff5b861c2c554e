package com.fenlabex.network.model.response.userinfo

import unnamed.JsonName

/**
 * Defaults are empty strings, 0f coordinates and false, so a default position cannot be told from
 * a real 0f one; isAvailableForRegistration alone defaults to true.
 */
data class IPData(
    val ip: String = "",
    val city: String = "",
    val country: String = "",
    @JsonName("country_code") val countryCode: String = "",
    @JsonName("country_code_iso3") val countryCodeIso3: String = "",
    @JsonName("country_name") val countryName: String = "",
    @JsonName("continent_code") val continentCode: String = "",
    @JsonName("in_eu") val inEU: Boolean = false,
    val postal: String = "",
    val latitude: Float = 0f,
    val longitude: Float = 0f,
    val timezone: String = "",
    @JsonName("utc_offset") val utcOffset: String = "",
    @JsonName("country_calling_code") val countryCallingCode: String = "",
    val currency: String = "",
    @JsonName("currency_name") val currencyName: String = "",
    @JsonName("is_available_for_registration") val isAvailableForRegistration: Boolean = true,
    @JsonName("internalCountry") val internalCountry: InternalCountry? = null,
    val provinceBlocked: Boolean = false
)

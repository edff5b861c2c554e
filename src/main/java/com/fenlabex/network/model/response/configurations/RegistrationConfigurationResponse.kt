/*
 * Groups the registration setup: countries, the registration steps for each form key, the mobile
 * form type, resend timers and limits data.
 */
package com.fenlabex.network.model.response.configurations

import com.fenlabex.network.model.response.common.Country
import com.google.gson.annotations.SerializedName

/**
 * Only limitsData is nullable; the other fields are non-null, and countries defaults to an empty
 * list.
 */
data class RegistrationConfigurationResponse(
    val countries: List<Country> = ArrayList(),
    val forms: HashMap<String, List<RegistrationStep>>,
    @field:SerializedName("mobileFormType") val mobileFormType: Int,
    val resendTimers: ResendTimers,
    val limitsData: ConfigForm?
)

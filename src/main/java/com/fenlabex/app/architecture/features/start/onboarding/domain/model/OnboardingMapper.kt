package com.fenlabex.app.architecture.features.start.onboarding.domain.model

import com.fenlabex.network.model.response.onboarding.Button
import com.fenlabex.network.model.response.onboarding.OnboardingConfigResponse
import unnamed.BackgroundType
import unnamed.NavigationHint

/** The backend's onboarding as the screen shows it; the type and hint names are read case-blind. */
fun OnboardingConfigResponse.toDomain() = OnboardingConfigDomain(steps.map { step ->
    OnboardingStep(
        OnboardingBackground(BackgroundType.valueOf(step.background.type.uppercase()), step.background.url),
        step.primaryButton?.toDomain(), step.text, step.duration
    )
})

private fun Button.toDomain() = OnboardingButton(title, NavigationHint.valueOf(navigationHint.uppercase()))

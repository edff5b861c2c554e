/*
 * Transition choice carried by CasinoCategoryPayload, where SLIDE is the default.
 */
package com.fenlabex.feature.casino.presentation.category

enum class CategoryNavigationAnimationType {
    SLIDE,
    FADE,
}

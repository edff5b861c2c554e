/*
 * Public list of the two popup kinds: ENGAGEMENT and SAW.
 */
package com.fenlabex.smartico.model

enum class PopupType {
    ENGAGEMENT,
    SAW,
}

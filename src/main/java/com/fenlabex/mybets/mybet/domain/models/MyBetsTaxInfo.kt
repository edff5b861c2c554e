/*
 * Holds a bet's tax figures as display-ready strings, with a flag marking whether the main tax is
 * refunded.
 */
package com.fenlabex.mybets.mybet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * All amounts are text, so no tax arithmetic happens in this class.
 */
@Serializable
@Parcelize
data class MyBetsTaxInfo(
    val potentialWinAmount: String,
    val payoutAmountAfterExciseTax: String,
    val mainTaxAmount: String,
    val size: String,
    val isMainTaxRefund: Boolean,
) : Parcelable

/*
 * Models a bet's return as either the free-bet singleton or an amount; both can be parcelled and
 * serialized.
 */
package com.fenlabex.mybets.mybet.domain.models

import android.os.Parcelable
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
public sealed class MyBetReturnType : Parcelable {

    @Serializable
    @Parcelize
    public object FreeMyBetType : MyBetReturnType(), Parcelable

    /**
     * Poko supplies value equality, and returnAmount may be null, which callers must handle.
     */
    @Poko
    @Serializable
    @Parcelize
    public class Amount(
        public val returnAmount: Double?,
    ) : MyBetReturnType(), Parcelable
}

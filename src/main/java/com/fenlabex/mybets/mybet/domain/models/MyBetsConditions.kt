/*
 * Holds a bet's flags in two variants, a multi-bet one and one that adds outright, live and hot
 * flags. Both expose isFreeBet and isShareable through the sealed parent, so callers can read them
 * without checking the subtype.
 */
package com.fenlabex.mybets.mybet.domain.models

import android.os.Parcelable
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
public sealed class MyBetsConditions : Parcelable {
    public abstract val isFreeBet: Boolean
    public abstract val isShareable: Boolean

    @Poko
    @Parcelize
    @Serializable
    public class MultiBetConditions(
        public val isBetBuilder: Boolean,
        override val isFreeBet: Boolean,
        public val isBetMaker: Boolean,
        override val isShareable: Boolean,
    ) : MyBetsConditions()


    /**
     * Every flag defaults to false, so a bare constructor call gives plain conditions and callers
     * set only the flags that apply.
     */
    @Poko
    @Parcelize
    @Serializable
    public class MyBetItemConditions(
        public val isOutright: Boolean = false,
        public val isLive: Boolean = false,
        public val isHot: Boolean = false,
        public val isBetBuilder: Boolean = false,
        override val isFreeBet: Boolean = false,
        public val isBetMaker: Boolean = false,
        override val isShareable: Boolean = false,
    ) : MyBetsConditions()
}

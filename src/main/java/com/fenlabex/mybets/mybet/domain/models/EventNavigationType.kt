package com.fenlabex.mybets.mybet.domain.models

import android.os.Parcelable
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Тип навигации.
 * Что произодит по нажатию на игру в маибетах. Открыть полную игру/лигу
 */
@Serializable
public sealed class EventNavigationType : Parcelable {

    /**
     * Poko gives equals, hashCode and toString over the ids, so two targets with the same ids
     * compare equal; there is no copy.
     */
    @Poko
    @Parcelize
    @Serializable
    public class ToFullEvent(
        public val eventId: Long,
        public val sportId: Long,
    ) : EventNavigationType()

    @Poko
    @Parcelize
    @Serializable
    public class ToFullLeague(
        // "игры" в маибетах это лиги
        public val outrightId: Long,
    ) : EventNavigationType()

    @Poko
    @Parcelize
    @Serializable
    public class ToStatistics(
        public val url: String,
    ) : EventNavigationType()

    /**
     * Internal, so only this module can create it.
     */
    @Parcelize
    @Serializable
    internal data object None : EventNavigationType()
}

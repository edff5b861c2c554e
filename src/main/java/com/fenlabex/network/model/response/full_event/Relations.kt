/*
 * Holds a response's related data for Gson to fill through each field's @SerializedName. That data
 * covers broadcasts, market counts, leagues, odds and results under Long keys, competitors,
 * players, sport categories and attributes. It also implements Parcelable, so an instance can be
 * written to and read from a Parcel.
 */
package com.fenlabex.network.model.response.full_event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.fenlabex.network.model.response.AttributesPayload
import com.fenlabex.network.model.response.events.Competitor
import com.fenlabex.network.model.response.events.Player
import com.fenlabex.network.model.response.market.Market
import com.fenlabex.network.model.response.prematch.League
import com.fenlabex.network.model.response.prematch.SportCategory
import com.fenlabex.network.model.response.sportstatus.SportStatus
import com.fenlabex.network.model.response.videointegration.Broadcast

import java.util.ArrayList
import java.util.HashMap

class Relations : Parcelable {

    @SerializedName("broadcasts")
    var broadcasts: List<Broadcast>? = null

    @SerializedName("withMarketsCount")
    var withMarketsCount: List<MarketsCount>? = null

    @SerializedName("league")
    var leagues: List<League> = emptyList()

    @SerializedName("odds")
    var odds: HashMap<Long, ArrayList<Market>>? = HashMap()

    @SerializedName("result")
    var result: HashMap<Long, SportStatus> = HashMap()

    @SerializedName("competitors")
    var competitors: List<Competitor> = emptyList()

    @SerializedName("players")
    var players: List<Player> = emptyList()

    @SerializedName("sportCategories")
    var sportCategories: List<SportCategory> = emptyList()

    @SerializedName("attributes")
    var attributes: HashMap<Long, AttributesPayload> = HashMap()

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the int 1 and no field data, so a Relations read back from a Parcel carries only
     * its field defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * As a companion named CREATOR, it compiles to the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<Relations> {
        override fun createFromParcel(parcel: Parcel): Relations {
            // Consumes the single int that writeToParcel wrote, so the parcel position stays
            // aligned for any data after it. The value itself is ignored.
            parcel.readInt()
            return Relations()
        }

        /**
         * Returns a null-filled array of the requested size for typed-array reads.
         */
        override fun newArray(size: Int): Array<Relations?> {
            return arrayOfNulls(size)
        }
    }
}

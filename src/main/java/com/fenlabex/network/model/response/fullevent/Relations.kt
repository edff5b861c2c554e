/*
 * Holds an events response's related records as mutable properties filled by Gson. It implements
 * Parcelable, but the parcel carries no field data: writeToParcel stores only the int 1, and the
 * Creator reads that int back and builds a fresh Relations. Values set before parceling therefore
 * come back as their defaults, which are empty collections, or null for broadcasts and
 * withMarketsCount.
 */
package com.fenlabex.network.model.response.fullevent

import android.os.Parcel
import android.os.Parcelable
import com.fenlabex.network.model.response.AttributesPayload
import com.fenlabex.network.model.response.events.Competitor
import com.fenlabex.network.model.response.events.Player
import com.fenlabex.network.model.response.market.Market
import com.fenlabex.network.model.response.prematch.League
import com.fenlabex.network.model.response.prematch.SportCategory
import com.fenlabex.network.model.response.sportstatus.SportStatus
import com.fenlabex.network.model.response.videointegration.Broadcast
import com.google.gson.annotations.SerializedName

class Relations : Parcelable {
    @SerializedName("broadcasts")
    var broadcasts: List<Broadcast>? = null

    @SerializedName("withMarketsCount")
    var withMarketsCount: List<MarketsCount>? = null

    /**
     * The JSON key is the singular "league" while the property is plural.
     */
    @SerializedName("league")
    var leagues: List<League> = emptyList()

    @SerializedName("odds")
    var odds: HashMap<Long, ArrayList<Market>>? = hashMapOf()

    @SerializedName("result")
    var result: HashMap<Long, SportStatus> = hashMapOf()

    @SerializedName("competitors")
    var competitors: List<Competitor> = emptyList()

    @SerializedName("players")
    var players: List<Player> = emptyList()

    @SerializedName("sportCategories")
    var sportCategories: List<SportCategory> = emptyList()

    @SerializedName("attributes")
    var attributes: java.util.HashMap<Long, AttributesPayload> = hashMapOf()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<Relations> {
        override fun createFromParcel(parcel: Parcel): Relations {
            // Reads the single int written by writeToParcel, so the parcel position stays in step
            // for whatever is read after this object.
            parcel.readInt()
            return Relations()
        }

        override fun newArray(size: Int): Array<Relations?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Relations> = Creator()
    }
}

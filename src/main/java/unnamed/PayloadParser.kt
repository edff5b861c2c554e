package unnamed

import com.google.gson.Gson

/**
 * Reads a push message's data: "deeplink" wins over "url", then a bare "tpid" or "promoId";
 * anything else is kept as its JSON.
 */
class PayloadParser : PayloadSource {
    override fun parse(data: Map<String, String>): PushPayload {
        val deeplink = data["deeplink"]
        val url = data["url"]
        val tpid = data["tpid"]?.takeIf { it.isNotEmpty() }
        val promoId = data["promoId"]
        return when {
            !deeplink.isNullOrEmpty() -> DeeplinkPayload(deeplink, tpid)
            !url.isNullOrEmpty() -> UrlPayload(url, tpid)
            tpid != null -> TpidPayload(tpid)
            !promoId.isNullOrEmpty() -> PromoPayload(promoId)
            else -> RawPayload(Gson().toJson(data))
        }
    }
}

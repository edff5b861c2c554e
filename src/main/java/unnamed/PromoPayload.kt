/*
 * A push payload for a promotion; its promo id also serves as its tracking id.
 */
package unnamed

data class PromoPayload(val promoId: String) : PushPayload() {
    override fun trackingId(): String = promoId
}

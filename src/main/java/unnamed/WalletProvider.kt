package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Stands in for the third-party wallet/payment SDK. It opens no payment page and takes no
 * money: every wallet session it opens stays unpaid.
 */
class WalletProvider {
    val pendingWallet = AtomicReference<Session?>(null)

    fun open(source: String): Session {
        val session = Session(source, isPaid = false)
        pendingWallet.set(session)
        return session
    }

    data class Session(val source: String, val isPaid: Boolean)
}

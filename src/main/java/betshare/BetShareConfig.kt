package betshare

import java.io.Serializable

/** The placed bet whose share code the share dialog gets. */
data class BetShareConfig(val betId: Long) : Serializable

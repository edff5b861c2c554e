/*
 * Turns a push's or an intent's extras into one of five payload types, trying the keys in a fixed
 * priority. Every type also carries the optional tpid.
 */
package push

/** What a push or a deep-link intent carries, read from its extras. */
sealed class PushPayload(private val tpid: String?) {
    fun tpid(): String? = tpid

    companion object {
        fun parse(extras: Map<String, String>): PushPayload {
            // An empty tpid counts as absent, so tpid() returns null in both cases.
            val tpid = extras["tpid"]?.takeIf { it.isNotEmpty() }
            // The first non-empty key wins: extras with both deeplink and url give a
            // DeepLinkPayload, and the url is ignored.
            return when {
                !extras["deeplink"].isNullOrEmpty() -> DeepLinkPayload(extras.getValue("deeplink"), tpid)
                !extras["url"].isNullOrEmpty() -> UrlPayload(extras.getValue("url"), tpid)
                !extras["event"].isNullOrEmpty() -> EventPayload(extras.getValue("event"), tpid)
                // A title alone or a body alone is enough; the missing one becomes an empty
                // string.
                !extras["title"].isNullOrEmpty() || !extras["body"].isNullOrEmpty() ->
                    NotificationPayload(extras["title"].orEmpty(), extras["body"].orEmpty(), tpid)
                else -> EmptyPayload(tpid)
            }
        }
    }
}

class DeepLinkPayload(val value: String, tpid: String?) : PushPayload(tpid)

class UrlPayload(val value: String, tpid: String?) : PushPayload(tpid)

class EventPayload(val name: String, tpid: String?) : PushPayload(tpid)

class NotificationPayload(val title: String, val body: String, tpid: String?) : PushPayload(tpid)

class EmptyPayload(tpid: String?) : PushPayload(tpid)

package unnamed

/**
 * Stands in for the third-party support-chat SDK. It shows no chat and sends nothing; it only
 * records whether a user is signed in to it and whether the chat was opened.
 */
class SupportChatClient private constructor() {
    var isLoggedIn = false
        private set

    /** Whether the user opened the chat; the stand-in shows none. */
    var isChatShown = false
        private set

    fun showChat() {
        isChatShown = true
    }

    fun logout() {
        isLoggedIn = false
    }

    companion object {
        var instance: SupportChatClient? = null
            private set

        fun initialize(): SupportChatClient = instance ?: SupportChatClient().also { instance = it }
    }
}

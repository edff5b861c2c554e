package unnamed

/**
 * Stands in for the third-party support-chat SDK. It opens no chat and sends nothing; it only
 * records whether a user is signed in to it.
 */
class SupportChatClient private constructor() {
    var isLoggedIn = false
        private set

    fun logout() {
        isLoggedIn = false
    }

    companion object {
        var instance: SupportChatClient? = null
            private set

        fun initialize(): SupportChatClient = instance ?: SupportChatClient().also { instance = it }
    }
}

package unnamed

/** The app's side of the support chat: it is on once the chat SDK has been initialized. */
class SupportChatManager {
    fun isEnabled(): Boolean = SupportChatClient.instance != null

    /** Opens the support chat, starting the chat SDK first when it is off. */
    fun openChat() = SupportChatClient.initialize().showChat()
}

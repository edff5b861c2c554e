package message

/** What a shown message offers: a button title, a link to open, a callback. */
data class MessageAction(val title: String?, val url: String?, val onClick: (() -> Unit)?)

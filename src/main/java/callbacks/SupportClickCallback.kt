package callbacks

/** What a dialog's support button does: opens the support chat. */
fun interface SupportClickCallback {
    fun onSupportClick()
}

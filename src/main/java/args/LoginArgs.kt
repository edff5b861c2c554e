package args

/** What the login screen is opened with: the credentials to prefill and the flags of the launch. */
data class LoginArgs(
    val password: String?,
    val username: String?,
    val phone: String?,
    val updateFailed: Boolean?,
    val tokenValid: Int?,
    val continueAsGuest: Boolean?,
)

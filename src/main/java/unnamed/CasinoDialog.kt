package unnamed

import androidx.annotation.StringRes

/** Dialogs the game screen queues and shows one at a time; details are shown under the message. */
sealed class CasinoDialog(@StringRes val title: Int, @StringRes val message: Int, val details: String)

class InfoDialog(@StringRes title: Int, @StringRes message: Int, details: String = "") :
    CasinoDialog(title, message, details)

class WarningDialog(@StringRes title: Int, @StringRes message: Int, details: String = "") :
    CasinoDialog(title, message, details)

/** A limit was reached: the game closes when it is dismissed. */
class LimitDialog(@StringRes title: Int, @StringRes message: Int, details: String = "") :
    CasinoDialog(title, message, details)

class ReminderDialog(@StringRes title: Int, @StringRes message: Int, details: String = "") :
    CasinoDialog(title, message, details)

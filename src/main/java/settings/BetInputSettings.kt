package settings

import android.content.Context

/** How stakes are typed: the system keyboard or the app's own keypad. */
enum class StakeKeyboard { SYSTEM, APP }

/**
 * The local settings of stake input, kept on this device: the quick stake amounts (fast sums) of
 * each currency and the keyboard for stakes. The betslip reads both here.
 */
class BetInputSettings(context: Context) {
    private val preferences = context.getSharedPreferences("bet_input", Context.MODE_PRIVATE)

    fun fastSums(currency: String): List<Double> =
        preferences.getString("fast_sums_$currency", null)?.split(',')?.map(String::toDouble) ?: DEFAULT_FAST_SUMS

    fun saveFastSums(currency: String, sums: List<Double>) =
        preferences.edit().putString("fast_sums_$currency", sums.joinToString(",")).apply()

    var keyboard: StakeKeyboard
        get() = StakeKeyboard.valueOf(preferences.getString("keyboard", null) ?: StakeKeyboard.SYSTEM.name)
        set(value) = preferences.edit().putString("keyboard", value.name).apply()

    companion object {
        val DEFAULT_FAST_SUMS = listOf(1.0, 5.0, 10.0)
    }
}

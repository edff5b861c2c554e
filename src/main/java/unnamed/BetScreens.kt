package unnamed

import com.fenlabex.my_bets.myBet.presentation.model.MultiBetsUi

/** A multi bet of My bets with its legs, on top of My bets. */
data class MultiBetScreen(val bet: MultiBetsUi) : HomeDestination

/** A placed bet's share dialog, over the current screen. */
data class BetShareScreen(val betId: Long) : HomeDestination

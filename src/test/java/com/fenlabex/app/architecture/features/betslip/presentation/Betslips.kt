package com.fenlabex.app.architecture.features.betslip.presentation

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.clickView
import com.fenlabex.stubs.AppRunner.Companion.dialog
import com.fenlabex.stubs.AppRunner.Companion.type

/** Opens Home's betslip (its link) and loads the data file's share code FRIDAY3 into it: two outcomes, a multi. */
fun AppRunner.betslipOfShareCode(code: String = "FRIDAY3"): HomeActivity {
    val home = start("fenlabex://app/betslip") as HomeActivity
    click(home, "Share code")
    settle(600)
    type(dialog(home), "Share code", code)
    click(dialog(home), "Load")
    settle()
    return home
}

/** Places the betslip's bet with the stake typed on the system keyboard. */
fun AppRunner.place(home: HomeActivity, stake: String) {
    type(home, "Stake", stake)
    settle(300)
    clickView(home.window.decorView, "Place bet")
    settle()
}

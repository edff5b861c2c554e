/*
 * Checks the betslip arithmetic, the checks that stop a bet before it is sent, and the mapping of
 * server refusal codes to exceptions. All of this runs as plain unit calls with no Android runner.
 * Outcomes differ only by their id and odds, so each sum below turns on the odds alone.
 */
package com.fenlabex.app.architecture.features.betslip.domain

import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.AmountValidationException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.CoolingOffBanException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.LimitException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.MinTotalStakeBetException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.OtherBanException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.ResErrorException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.RiskBetException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.SuspendBanException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.TextErrorException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.WrongDataException
import com.fenlabex.coupon.domain.data.CouponOutcome
import com.fenlabex.network.model.response.coupon.ComboBoostResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.bet_builder.OutcomeOrOddsNullException as BetBuilderOddsNull
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.multi.OutcomeOrOddsNullException as MultiOddsNull
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.single.OutcomeOrOddsNullException as SingleOddsNull

class PlaceBetUseCaseTest {
    /**
     * Builds an outcome from fixed fields plus an id and odds; null odds model a selection without
     * a price.
     */
    private fun outcome(odds: Float?, id: Long = 1) = CouponOutcome(id, 1, 5000 + id, 0, null, 0, odds, null, false)
    private val two = listOf(outcome(2.1f), outcome(1.85f, 2))

    @Test
    fun aMultiWinsItsStakeAtTheProductOfTheOddsRaisedByItsBoostAndSinglesEachAtTheirOdds() {
        val boosts = ComboBoostResponse(1, 10f, 5, 1.2f, 2, hashMapOf(2 to 5f, 5 to 15f), null, null)
        // Total odds are the product of the odds: 2.1 × 1.85 = 3.885.
        assertEquals(3.885, totalOdds(two), 1e-9)
        assertEquals(5f, comboBoost(boosts, two))
        // A multi wins stake × total odds raised by the boost: 10 × 3.885 = 38.85, and 38.85 ×
        // 1.05 = 40.7925.
        assertEquals(40.7925, possibleWin(MULTI, two, 10.0, 5f), 1e-9)
        // Seven selections at 1.5 get 15, the value of the 5-selection step, so a count above the
        // highest step keeps that step's boost.
        assertEquals(15f, comboBoost(boosts, List(7) { outcome(1.5f, it + 1L) }))
        // A single selection earns no boost.
        assertEquals(0f, comboBoost(boosts, two.take(1)))
        // Adding a selection at 1.1 gives 0 rather than the two-selection 5: one selection priced
        // too low cancels the boost for the whole multi.
        assertEquals(0f, comboBoost(boosts, two + outcome(1.1f, 3)))
        // Singles each win their stake × their own odds: 10 × 2.1 + 10 × 1.85 = 21 + 18.5 = 39.5.
        assertEquals(39.5, possibleWin(SINGLE, two, 10.0), 1e-9)
        // Singles are staked once per selection, so two selections cost 20; a multi is staked
        // once, so it costs 10.
        assertEquals(20.0, totalStake(SINGLE, 2, 10.0), 0.0)
        assertEquals(10.0, totalStake(MULTI, 2, 10.0), 0.0)
    }

    @Test
    fun noStakeAStakeOverTheBalanceAndASelectionWithoutOddsStopTheBetBeforeItGoes() {
        // Called with the stake and then the balance; a null balance counts as no money and asks
        // for a deposit.
        val allowed = IsPlaceBetAllowedUseCase()
        assertThrows(EnterBetAmountException::class.java) { allowed(0.0, 100.0) }
        assertThrows(MakeDepositException::class.java) { allowed(100.5, 100.0) }
        assertThrows(MakeDepositException::class.java) { allowed(1.0, null) }
        // A stake exactly equal to the balance passes, so only a stake strictly above the balance
        // is refused.
        allowed(100.0, 100.0)
        val noOdds = two + outcome(null, 3)
        // Each bet type checks for missing odds on its own and throws its own
        // OutcomeOrOddsNullException, imported under an alias so the three can be told apart.
        assertThrows(SingleOddsNull::class.java) { placeBetRequest(SINGLE, noOdds, 1.0, null) }
        assertThrows(MultiOddsNull::class.java) { placeBetRequest(MULTI, noOdds, 1.0, null) }
        assertThrows(BetBuilderOddsNull::class.java) { placeBetRequest(BET_BUILDER, noOdds, 1.0, null) }
    }

    @Test
    fun eachRefusalOfTheServerMapsToItsException() {
        // Several codes share an exception type; 1 and 7 both become OtherBanException.
        mapOf(
            40 to AmountValidationException::class, 41 to MinTotalStakeBetException::class, 42 to LimitException::class,
            43 to ResErrorException::class, 9 to RiskBetException::class, 2 to CoolingOffBanException::class,
            4 to SuspendBanException::class, 1 to OtherBanException::class, 7 to OtherBanException::class, 422 to TextErrorException::class,
        ).forEach { (code, type) -> assertEquals("code $code", type, PlaceBetErrorMapper.map(code, "Refused")::class) }
        // Code 400 with no text maps to the WrongDataException object itself.
        assertEquals(WrongDataException, PlaceBetErrorMapper.map(400, null))
        // Text-bearing exceptions keep the server's message, and OtherBanException keeps the raw
        // code, so 1 and 7 can still be told apart.
        assertEquals("Your limit", (PlaceBetErrorMapper.map(42, "Your limit") as LimitException).text)
        assertEquals(7, (PlaceBetErrorMapper.map(7, null) as OtherBanException).code)
    }
}

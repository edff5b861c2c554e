package com.fenlabex.app.architecture.features.betslip.domain

import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.betslip.domain.coupon_status.BetProcessingException
import com.fenlabex.app.architecture.features.betslip.domain.coupon_status.BetRejectedException
import com.fenlabex.app.architecture.features.betslip.domain.coupon_status.CouponStatusErrorException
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
import com.fenlabex.network.model.error.ApiErrorType
import com.fenlabex.network.model.request.bet.BetBuilderItemRequestModel
import com.fenlabex.network.model.request.bet.BetBuilderRequestModel
import com.fenlabex.network.model.request.bet.MultiBetItemRequestModel
import com.fenlabex.network.model.request.bet.MultiBetRequestModel
import com.fenlabex.network.model.request.bet.SingleBetItemRequestModel
import com.fenlabex.network.model.request.bet.SingleBetRequestModel
import com.fenlabex.network.model.response.coupon.ComboBoostResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import messages.message
import messages.serverError
import retrofit2.HttpException
import unnamed.BetApi
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.bet_builder.OutcomeOrOddsNullException as BetBuilderOddsNull
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.multi.OutcomeOrOddsNullException as MultiOddsNull
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.single.OutcomeOrOddsNullException as SingleOddsNull

/** The betslip's types ([unnamed.Betslip.type]): each selection a bet of its own, one bet on all, a bet builder. */
const val SINGLE = 0
const val MULTI = 1
const val BET_BUILDER = 2

/** The odds a selection is placed at: boosted when boosted; null when it has none. */
val CouponOutcome.odds: Float? get() = boostedOddAmount ?: oddAmount

/** A selection's odds as decimal odds, as the server has them (2.1, not the float's 2.0999999). */
val CouponOutcome.decimalOdds: Double get() = effectiveOdd.toString().toDouble()

/** All the stake a betslip takes: a single's stake for each selection, one stake otherwise. */
fun totalStake(type: Int, selections: Int, stake: Double) = if (type == SINGLE) stake * selections else stake

fun totalOdds(outcomes: List<CouponOutcome>) = outcomes.fold(1.0) { odds, outcome -> odds * outcome.decimalOdds }

/** The boost in percent a multi earns: the step of its number of selections (the top step above it), each at odds in the bounds. */
fun comboBoost(config: ComboBoostResponse?, outcomes: List<CouponOutcome>): Float {
    config ?: return 0f
    if (outcomes.size < config.minSelections || outcomes.any { it.effectiveOdd !in config.minOdd..config.maxOdd }) return 0f
    return config.odds?.get(minOf(outcomes.size, config.maxSelections)) ?: 0f
}

/** What the stake may win: each single at its odds; a multi at the product of the odds, raised by its boost. */
fun possibleWin(type: Int, outcomes: List<CouponOutcome>, stake: Double, boost: Float = 0f) =
    if (type == SINGLE) outcomes.sumOf { stake * it.decimalOdds } else stake * totalOdds(outcomes) * (1 + boost / 100.0)

/** The checks before a bet goes out: a stake, and a balance that covers all of it. */
class IsPlaceBetAllowedUseCase {
    operator fun invoke(totalStake: Double, balance: Double?) {
        if (totalStake <= 0) throw EnterBetAmountException()
        if (totalStake > (balance ?: 0.0)) throw MakeDepositException()
    }
}

/** The request of the betslip's type and the kind of bet it places; a selection without odds can't go out. */
fun placeBetRequest(type: Int, outcomes: List<CouponOutcome>, stake: Double, riskBetId: Long?): Pair<String, Any> = when (type) {
    MULTI -> "multi" to MultiBetRequestModel(stake, outcomes.map {
        MultiBetItemRequestModel(it.eventId, it.eventType, it.marketId, it.outcomeId, it.odds ?: throw MultiOddsNull(), it.outcomeType, specifiers = it.specifiers.value)
    }, freeBetId = null, riskBetId = riskBetId)
    BET_BUILDER -> "betbuilder" to BetBuilderRequestModel(outcomes.map {
        BetBuilderItemRequestModel(it.eventId, it.eventType, it.marketId, it.outcomeId, it.odds ?: throw BetBuilderOddsNull(), it.outcomeType, stake = stake, specifiers = it.specifiers.value)
    })
    else -> "single" to SingleBetRequestModel(outcomes.map {
        SingleBetItemRequestModel(it.eventId, it.eventType, it.marketId, it.outcomeId, it.odds ?: throw SingleOddsNull(), it.outcomeType, stake = stake, specifiers = it.specifiers.value, freeBetId = null)
    }, riskBetId = riskBetId)
}

/** The server's refusal of a bet as the betslip shows it, by the answer's code and message. */
object PlaceBetErrorMapper {
    const val AMOUNT_VALIDATION = 40
    const val MIN_TOTAL_STAKE = 41
    const val LIMIT = 42
    const val BETS_NOT_AVAILABLE = 43

    fun map(code: Int?, message: String?): Exception = when {
        code == AMOUNT_VALIDATION -> AmountValidationException(message.orEmpty())
        code == MIN_TOTAL_STAKE -> MinTotalStakeBetException(message)
        code == LIMIT -> LimitException(message.orEmpty())
        code == BETS_NOT_AVAILABLE -> ResErrorException()
        code == ApiErrorType.ERROR_CODE_RISK_FREEBET.value -> RiskBetException(message)
        code == ApiErrorType.BANNED_COOLING_OFF.value -> CoolingOffBanException()
        code == ApiErrorType.BANNED_SUSPENDED.value -> SuspendBanException()
        code != null && ApiErrorType.fromValue(code).isBanCode() -> OtherBanException(code)
        message != null -> TextErrorException(message)
        else -> WrongDataException
    }
}

/** A coupon's state: accepted passes; processing, rejected and any other state throw. */
class GetCouponStatusUseCase(private val api: BetApi) {
    suspend operator fun invoke(couponId: Long) {
        val coupon = api.getCoupon(couponId)
        when (coupon.status) {
            1 -> Unit
            0 -> throw BetProcessingException()
            2 -> throw BetRejectedException(R.string.bet_rejected)
            else -> throw CouponStatusErrorException(coupon.message)
        }
    }
}

/** Checks a bet, sends it and reads its coupon until it settles; a refusal is thrown as its exception. */
class PlaceBetUseCase(private val api: BetApi) {
    private val isAllowed = IsPlaceBetAllowedUseCase()
    private val couponStatus = GetCouponStatusUseCase(api)

    suspend operator fun invoke(type: Int, outcomes: List<CouponOutcome>, stake: Double, balance: Double?, riskBetId: Long? = null) = withContext(Dispatchers.IO) {
        isAllowed(totalStake(type, outcomes.size, stake), balance)
        val (kind, request) = placeBetRequest(type, outcomes, stake, riskBetId)
        val coupon = try {
            api.placeBet(kind, request)
        } catch (e: HttpException) {
            val error = e.serverError()
            throw PlaceBetErrorMapper.map(error?.get("code")?.asInt, error.message())
        }
        while (true) {
            try {
                return@withContext couponStatus(coupon.couponId)
            } catch (e: BetProcessingException) {
                delay(300)
            }
        }
    }
}

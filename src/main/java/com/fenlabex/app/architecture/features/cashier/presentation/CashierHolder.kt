/*
 * Holds the cashier's state as Compose states. At construction it registers handle on the
 * ScreenState and loads the account, payment methods and payments. Submit checks locally, in
 * order, the method, then the amount, then for withdrawals the withdrawable balance, and only then
 * sends the request in the screen's scope. A deposit posts the provider page on MessageBus, a
 * withdrawal shows its result and reloads, and an HTTP refusal is read with Gson and either opens
 * PaymentRefusedScreen or is shown as text.
 */
package com.fenlabex.app.architecture.features.cashier.presentation

import com.fenlabex.network.model.response.userinfo.mainAccount
import Gc.ScreenState
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.web.presentation.cashier_webview.CashierWebViewViewModel
import com.fenlabex.core.domain.model.CashType
import com.fenlabex.network.model.error.ApiErrorType
import com.fenlabex.network.model.error.CashierError
import com.fenlabex.network.model.response.transactionhistory.TransactionHistoryDataModel.TransactionHistoryPaymentDataModel
import com.fenlabex.network.model.response.userinfo.Account
import com.fenlabex.network.model.response.userinfo.PaymentMethodData
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import timber.log.Timber
import unnamed.CashierApi
import unnamed.CashierPageScreen
import unnamed.HomeApi
import unnamed.MessageBus
import unnamed.PaymentRefusedScreen

/** The cashier's controls. */
sealed interface CashierAction {
    data class SelectMethod(val id: String) : CashierAction
    data class Amount(val text: String) : CashierAction
    data class BonusCode(val text: String) : CashierAction
    data object Submit : CashierAction
}

/**
 * The cashier's state: the balance, the payment methods of [cashType] and the user's payments from the server.
 * A deposit opens the provider's page; a withdrawal is checked against the withdrawable balance and sent.
 * A payment the server refuses for missing details opens PaymentPermission.
 */
class CashierHolder(private val viewModel: ScreenState, val cashType: CashType, bonusCode: String?) : KoinComponent {
    /**
     * Resolved lazily through Koin on first use. The Context is used to build strings outside
     * composition.
     */
    private val api: CashierApi by inject()
    private val homeApi: HomeApi by inject()
    private val bus: MessageBus by inject()
    private val context: Context by inject()

    val account = mutableStateOf<Account?>(null)
    val methods = mutableStateOf<List<PaymentMethodData>>(emptyList())
    val payments = mutableStateOf<List<TransactionHistoryPaymentDataModel>>(emptyList())
    /**
     * The picked method's id, null until one is picked; submit needs it to match a loaded method.
     */
    val method = mutableStateOf<String?>(null)
    val amount = mutableStateOf("")
    val bonusCode = mutableStateOf(bonusCode.orEmpty())
    val message = mutableStateOf<String?>(null)

    /** Reads the server's refusal into CashierError; the fields it has as a Throwable are no part of the answer. */
    private val errorReader = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        // Compares the declaring class exactly, so only Throwable's own fields are skipped, and
        // the fields CashierError declares itself are still read.
        override fun shouldSkipField(field: FieldAttributes) = field.declaringClass == Throwable::class.java
        override fun shouldSkipClass(type: Class<*>) = false
    }).create()

    init {
        // Every action reaching this handler must be a CashierAction, or the cast throws.
        viewModel.handleActionsWith { handle(it as CashierAction) }
        // Loading starts as soon as the holder is constructed.
        load()
    }

    private fun handle(action: CashierAction) {
        when (action) {
            is CashierAction.SelectMethod -> method.value = action.id
            is CashierAction.Amount -> amount.value = action.text
            is CashierAction.BonusCode -> bonusCode.value = action.text
            CashierAction.Submit -> submit()
        }
    }

    /**
     * A single runCatching covers all three reads. If user info fails, methods and payments are
     * not loaded; values set before a later failure stay.
     */
    private fun load() = viewModel.viewModelScope.launch {
        runCatching {
            val user = homeApi.getUserInfo().user
            account.value = user?.accounts?.mainAccount()
            // The server filters the methods by cashType's value.
            methods.value = api.getPaymentMethods(cashType.value).paymentMethods.orEmpty()
            payments.value = api.getPayments().payments
        }.onFailure { Timber.w(it) }
    }

    private fun submit() {
        // say returns Unit, so return say(...) shows the message and stops the submit.
        val chosen = methods.value.firstOrNull { it.id == method.value } ?: return say(R.string.cashier_pick_method)
        // A comma counts as the decimal point, so "12,5" gives 12.5. Zero, negatives and text that
        // is not a number all show the enter-amount message.
        val sum = amount.value.replace(',', '.').toDoubleOrNull()?.takeIf { it > 0 } ?: return say(R.string.cashier_enter_amount)
        // An account that is not loaded counts as 0.0 withdrawable, so every withdrawal is refused
        // until it arrives. With 50.0 withdrawable, a request for 60.0 shows the over-balance
        // message.
        if (cashType == CashType.WITHDRAWAL && sum > (account.value?.availableForWithdrawal ?: 0.0)) return say(R.string.cashier_over_balance)
        // Clears the previous message before the request is sent.
        message.value = null
        // The amount is sent as Double text: 12.5 becomes "12.5" and 10 becomes "10.0".
        val request = mapOf("method" to chosen.id, "amount" to sum.toString())
        viewModel.viewModelScope.launch {
            try {
                if (cashType == CashType.DEPOSIT) {
                    // A deposit also sends the return URL, and the bonus code, which is sent as
                    // null when blank.
                    val page = api.deposit(request + mapOf("bonusCode" to bonusCode.value.ifBlank { null }, "returnUrl" to CashierWebViewViewModel.RETURN_URL)).data
                    // The provider page opens through MessageBus, titled with the method's name.
                    bus.post(CashierPageScreen(chosen.name.orEmpty(), page))
                } else {
                    val payment = api.withdraw(request).data
                    // The withdrawal result goes into the message line, and load then refreshes
                    // the balance and payments.
                    message.value = context.getString(R.string.cashier_payment, context.getString(R.string.cashier_withdrawal), payment.amount, payment.currency, payment.status)
                    load()
                }
            } catch (e: HttpException) {
                refused(e)
            } catch (e: java.io.IOException) {
                message.value = e.message
            }
        }
    }

    /** The server's refusal: missing details lead to PaymentPermission, any other is shown. */
    private fun refused(e: HttpException) {
        // The error body is parsed into CashierError; a missing or unreadable body gives null, and
        // the status message is used instead.
        val error = runCatching { errorReader.fromJson(e.response()?.errorBody()?.string(), CashierError::class.java) }.getOrNull()
        if (error?.apiErrorCode == ApiErrorType.PERMISSION.value) {
            // The required fields arrive as a comma list with blanks dropped: "email,,phone" gives
            // email and phone, and a missing entry gives an empty list.
            val fields = error.data.additional["requiredFields"].orEmpty().split(',').filter { it.isNotBlank() }
            val title = if (cashType == CashType.DEPOSIT) R.string.deposit else R.string.cashier_withdrawal
            bus.post(PaymentRefusedScreen(title, error.message, fields, cashType))
        } else {
            message.value = error?.message ?: e.message()
        }
    }

    private fun say(res: Int) {
        // Resolves the string through the injected Context, since this runs outside composition.
        message.value = context.getString(res)
    }
}

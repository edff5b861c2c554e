/*
 * Loads the user's accounts and the currency list once when created, and replaces the accounts
 * after each main-currency choice. Both loads share one runCatching, so when user info fails the
 * currencies are not fetched either. Failures are only logged, and the lists then stay as they
 * were.
 */
package com.fenlabex.app.architecture.features.currencies.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.model.response.common.Currency
import com.fenlabex.network.model.response.common.CurrencyRequestBody
import com.fenlabex.network.model.response.userinfo.Account
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.HomeApi
import unnamed.SettingsApi

/** The user's currency accounts (from user/info) and the currencies the server offers; a choice becomes the main account. */
class CurrenciesPresenter(private val homeApi: HomeApi, private val api: SettingsApi) : ViewModel() {
    val accounts = mutableStateOf<List<Account>>(emptyList())
    val currencies = mutableStateOf<List<Currency>>(emptyList())

    init {
        viewModelScope.launch {
            runCatching {
                accounts.value = homeApi.getUserInfo().user?.accounts.orEmpty()
                currencies.value = api.getCurrencies().currencies
            }.onFailure { Timber.w(it) }
        }
    }

    fun choose(currency: String) = viewModelScope.launch {
        // The accounts in the change response replace the list, so the new main account shows
        // without another fetch.
        runCatching { api.changeMainAccount(CurrencyRequestBody(currency)).user?.accounts.orEmpty() }
            .onSuccess { accounts.value = it }.onFailure { Timber.w(it) }
    }
}

/*
 * Keeps the transaction history as Compose state in the screen view model's scope. Each loadMore
 * fetches the next page from AccountApi, appends its payments and copies the server's total.
 * select swaps the type filter, empties the list and starts again from the first page. loaded
 * turns true after the first answer of any kind.
 */
package Ag

import Gc.ScreenState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.model.response.transactionhistory.TransactionHistoryDataModel.TransactionHistoryPaymentDataModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.AccountApi

/** The transaction history's state: the user's payments of the chosen type from the server, a page of [pageSize] at a time. */
class ScreenStateHolder(private val viewModel: ScreenState, private val pageSize: Int) : KoinComponent {
    private val api: AccountApi by inject()
    /**
     * The number of pages already appended. The next request asks for page + 1, so the first
     * request is for page 1.
     */
    private var page = 0

    /** The type shown; null for all. */
    val filter = mutableStateOf<String?>(null)
    val payments = mutableStateListOf<TransactionHistoryPaymentDataModel>()
    val total = mutableStateOf(0)
    val loaded = mutableStateOf(false)

    init {
        loadMore()
    }

    fun select(type: String?) {
        filter.value = type
        payments.clear()
        page = 0
        loadMore()
    }

    fun loadMore() {
        val type = filter.value
        viewModel.viewModelScope.launch {
            runCatching { api.getTransactions(type, page + 1, pageSize) }.onSuccess {
                // An answer for a type that select has since replaced is dropped, so a late reply
                // can't mix types. For example, if select("x") runs while page 1 of all types is
                // still loading, that page is thrown away.
                if (type != filter.value) return@onSuccess
                // page rises only on success, so a failed page is asked for again on the next
                // loadMore.
                page++
                payments += it.payments
                total.value = it.total
            }.onFailure { Timber.w(it) }
            // Set after a success, a failure or a dropped answer alike.
            loaded.value = true
        }
    }
}

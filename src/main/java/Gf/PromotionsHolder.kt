/*
 * Loads the promotions once and the bonuses page by page into Compose state, all in the screen
 * view model's scope. take claims a bonus at the server; on success the bonus list is reloaded
 * from the first page, and on failure an error text goes to message. open hands a promotion's page
 * to the message bus.
 */
package Gf

import Gc.ScreenState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.model.request.bonuses.BonusActionRequest
import com.fenlabex.network.model.response.bonuses.BonusItemResponse
import com.fenlabex.network.model.response.promotions.Promotion
import kotlinx.coroutines.launch
import messages.message
import messages.serverError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.MessageBus
import unnamed.WebPageScreen
import com.fenlabex.feature.navigation.domain.model.WebContentType
import unnamed.AccountApi

/** The promotions screen's state: the backend's promotions and the user's bonuses, [pageSize] bonuses a page. */
class PromotionsHolder(private val viewModel: ScreenState, private val pageSize: Int) : KoinComponent {
    private val api: AccountApi by inject()
    private val messageBus: MessageBus by inject()
    /**
     * The number of bonus pages appended; loadBonuses asks for page + 1.
     */
    private var page = 0

    val promotions = mutableStateListOf<Promotion>()
    val bonuses = mutableStateListOf<BonusItemResponse>()
    val bonusCount = mutableStateOf(0)
    val message = mutableStateOf<String?>(null)

    init {
        viewModel.viewModelScope.launch {
            // A failure is only logged and leaves the promotion list empty.
            runCatching { api.getPromotions().items }.onSuccess { promotions += it }.onFailure { Timber.w(it) }
        }
        // Runs alongside the promotions call, so the two answers can arrive in either order.
        loadBonuses()
    }

    fun loadBonuses() {
        viewModel.viewModelScope.launch {
            runCatching { api.getBonuses(page + 1, pageSize) }.onSuccess {
                // page rises only on success, so a failed page is asked for again on the next
                // call.
                page++
                bonuses += it.items
                // Replaced by each answer's totalCount rather than summed.
                bonusCount.value = it.totalCount
            }.onFailure { Timber.w(it) }
        }
    }

    /** Takes the bonus at the server, then reads the bonuses again. */
    fun take(bonus: BonusItemResponse) {
        viewModel.viewModelScope.launch {
            runCatching { api.takeBonus(BonusActionRequest(bonus.bonusId, bonus.bonusType)) }.onSuccess {
                // Clearing the list and resetting page to 0 makes loadBonuses fetch page 1 again,
                // so the list shows the taken bonus's new state.
                bonuses.clear()
                page = 0
                loadBonuses()
            }.onFailure { message.value = it.serverError().message() ?: it.message }
        }
    }

    /** Opens a promotion's page with its details in the app. */
    fun open(promotion: Promotion) = messageBus.post(WebPageScreen(promotion.title, promotion.url, contentType = WebContentType.PROMOTION))
}

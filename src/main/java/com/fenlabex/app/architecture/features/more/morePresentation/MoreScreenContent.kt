/*
 * Builds the More menu from two fixed lists. The first holds Home sections, each a destination
 * plus an optional analytics screen name; the second holds configured web pages. Every tap goes
 * through the Navigator, which posts the destination on the message bus. A section tap first
 * passes its screen name to onEvent, which MoreStateHolder logs as tab navigation. A web page's
 * destination is built on tap from its localized title, page type and token flag.
 */
package com.fenlabex.app.architecture.features.more.morePresentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import unnamed.CasinoCategoriesScreen
import unnamed.CasinoScreen
import unnamed.ComPointExchangeScreen
import unnamed.CasinoType
import unnamed.HomeDestination
import unnamed.LiveScreen
import unnamed.LobbyScreen
import unnamed.MyBetsScreen
import unnamed.PrematchScreen
import unnamed.ProfileScreen
import unnamed.PromotionsScreen
import unnamed.ScreenName
import unnamed.SettingsScreen
import unnamed.WebPageScreen

/** A row of the menu; a Home tab's row carries the tab's name for analytics. */
private class MoreSection(val titleRes: Int, val screenName: ScreenName?, val screen: HomeDestination)

/** Home's sections, each opened from its row. */
private val sections = listOf(
    MoreSection(R.string.lobby, ScreenName.LOBBY_SCREEN, LobbyScreen),
    MoreSection(R.string.casino, ScreenName.CASINO_SCREEN, CasinoScreen),
    MoreSection(R.string.casino_type_slots, ScreenName.CASINO_SCREEN, CasinoCategoriesScreen(CasinoType.SLOTS, openedFromMore = true)),
    MoreSection(R.string.casino_type_live, ScreenName.CASINO_SCREEN, CasinoCategoriesScreen(CasinoType.LIVE_CASINO, openedFromMore = true)),
    MoreSection(R.string.bottom_bar_tab_prematch, ScreenName.SPORT, PrematchScreen),
    MoreSection(R.string.live, ScreenName.LIVE_SCREEN, LiveScreen),
    MoreSection(R.string.myBets, ScreenName.MYBETS_SCREEN, MyBetsScreen),
    MoreSection(R.string.profile, ScreenName.PROFILE_SCREEN, ProfileScreen(false)),
    MoreSection(R.string.promotions_title, null, PromotionsScreen),
    MoreSection(R.string.compoints_title, null, ComPointExchangeScreen),
    MoreSection(R.string.settings_title, null, SettingsScreen),
)

/** The app's web pages from the configuration, as (title, page type, whether the page gets the session token). */
private val webPages = listOf(
    Triple(R.string.terms_conditions, "terms", false),
    Triple(R.string.terms_privacy, "privacy", false),
    Triple(R.string.web_responsible_gaming, "responsible_gaming", true),
    Triple(R.string.start_support, "support", true),
)

/** Home's menu: a title and one row per section, then the web pages; a row's tap opens its screen through the navigator. */
@Composable
fun MoreScreenContent(statusBarHeight: Dp, navigator: Navigator, onEvent: (Any) -> Unit) {
    /**
     * Colours come straight from resources, not from a Material theme.
     */
    Surface(Modifier.fillMaxSize(), color = colorResource(R.color.bgBasicPrimary), contentColor = colorResource(R.color.textPrimary)) {
        // The top padding keeps the title below the status bar, and the whole menu scrolls as one
        // column.
        Column(Modifier.padding(top = statusBarHeight).verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.more_title), style = MaterialTheme.typography.h5, modifier = Modifier.padding(16.dp))
            // Rows follow the list's order. Promotions, comp points and settings have no screen
            // name, so they open without being logged.
            for (section in sections) {
                Text(
                    stringResource(section.titleRes),
                    modifier = Modifier.fillMaxWidth().clickable {
                        // The screen name goes to onEvent before the destination is posted. A null
                        // name skips that call.
                        section.screenName?.let(onEvent)
                        // Several rows share CASINO_SCREEN as their logged name but post different
                        // destinations, such as the slots and live-casino categories marked as
                        // opened from More.
                        navigator.navigateTo(section.screen)
                    }.padding(16.dp)
                )
                Divider()
            }
            // Each Triple destructures into a title resource, a page type and a token flag.
            for ((titleRes, type, useToken) in webPages) {
                // The title is resolved during composition because stringResource is composable
                // and cannot run inside the click lambda; the lambda captures the resolved text.
                val title = stringResource(titleRes)
                Text(title, modifier = Modifier.fillMaxWidth().clickable {
                    // Every web page asks for the language in its URL path. Only responsible
                    // gaming and support also get the session token.
                    navigator.navigateTo(WebPageScreen(title, type = type, appendLangToUrlPath = true, useToken = useToken))
                }.padding(16.dp))
                Divider()
            }
        }
    }
}

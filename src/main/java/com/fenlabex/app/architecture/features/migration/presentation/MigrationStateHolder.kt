package com.fenlabex.app.architecture.features.migration.presentation

import Gc.ScreenState
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.model.response.migration.DocumentTypeResponse
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AccountApi

/** Bringing an account over from the site the registration named ("migrationSource"): the document types the server accepts. */
class MigrationStateHolder(handle: SavedStateHandle, api: AccountApi) : ScreenState() {
    val source: String = handle["migrationSource"] ?: ""
    val documentTypes = mutableStateListOf<DocumentTypeResponse>()

    init {
        viewModelScope.launch {
            runCatching { api.getDocumentTypes() }.onSuccess { documentTypes += it }.onFailure { Timber.w(it) }
        }
    }

    /** The screen's one event, its continue: into the app. */
    override fun onEvent(event: Any) {
        navigateToMain()
    }
}

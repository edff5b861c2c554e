package com.fenlabex.app.architecture.features.accountVerification.presentation

import Gc.ScreenState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.model.response.accountverification.UserDocumentItem
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AccountApi
import unnamed.DocumentInfoScreen
import unnamed.MessageBus

/** The documents the server asks the user for, with their states; a tapped document opens its info page. */
class AccountVerificationViewModel(api: AccountApi, private val messageBus: MessageBus) : ScreenState() {
    val documents = mutableStateListOf<UserDocumentItem>()

    init {
        viewModelScope.launch {
            runCatching { api.getDocuments().items }.onSuccess { documents += it }.onFailure { Timber.w(it) }
        }
    }

    override fun onEvent(event: Any) {
        if (event is UserDocumentItem) event.id?.let { messageBus.post(DocumentInfoScreen(it)) }
    }
}

/** One document's info page: the document the destination names ("documentId"), as the server holds it. */
class InfoComposeStateHolder(handle: SavedStateHandle, api: AccountApi) : ViewModel() {
    val document = mutableStateOf<UserDocumentItem?>(null)

    init {
        viewModelScope.launch {
            runCatching { api.getDocument(handle["documentId"]!!).item }.onSuccess { document.value = it }.onFailure { Timber.w(it) }
        }
    }
}

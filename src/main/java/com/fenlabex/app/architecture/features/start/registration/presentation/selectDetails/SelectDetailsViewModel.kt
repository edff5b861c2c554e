package com.fenlabex.app.architecture.features.start.registration.presentation.selectDetails

import Gc.StartDestination
import Gc.StartNavigator
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.retrofit.Api
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import registration.RegistrationViewModel
import timber.log.Timber

/** The options of the registration field the screen was opened for ("field" argument), from the server. */
class SelectDetailsViewModel(handle: SavedStateHandle) : ViewModel(), KoinComponent {
    private val api: Api by inject()
    private val navigator: StartNavigator by inject()

    val field: String = handle["field"] ?: ""

    /** The options as (value, title). */
    val options = mutableStateOf<List<Pair<String, String>>>(emptyList())

    init {
        viewModelScope.launch {
            runCatching {
                options.value = when (field) {
                    "nationality" -> api.getNationalities().items.map { it.id.toString() to it.title }
                    "occupationId" -> api.getOccupations().categories.flatMap { c -> c.occupations.map { it.id.toString() to "${c.name}: ${it.name}" } }
                    else -> emptyList()
                }
            }.onFailure { Timber.d(it) }
        }
    }

    /** The message that hands the chosen option to the registration; the screen closes. */
    fun select(option: Pair<String, String>) = bundleOf(
        RegistrationViewModel.FIELD to field,
        RegistrationViewModel.VALUE to option.first,
        RegistrationViewModel.TITLE to option.second,
    ).also { navigator.navigate(StartDestination.Back) }
}

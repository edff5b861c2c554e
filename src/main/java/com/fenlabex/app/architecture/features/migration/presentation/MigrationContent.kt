/*
 * Renders the migration page from MigrationStateHolder. The title names the source site, and the
 * list of accepted document types fills in when the holder's request returns. The continue button
 * sends Unit as its event; the holder navigates to the main screen for any event.
 */
package com.fenlabex.app.architecture.features.migration.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.fenlabex.app.R
import org.koin.androidx.compose.koinViewModel
import ui.Page

/** The steps to bring the account over, with the documents the server accepts for it. */
@Composable
fun MigrationContent(statusBarHeight: Dp, onEvent: (Any) -> Unit, holder: MigrationStateHolder = koinViewModel()) {
    Page(stringResource(R.string.migration_title, holder.source), statusBarHeight) {
        Text(stringResource(R.string.migration_step_documents))
        // A type with a placeholder shows as the name followed by the placeholder in brackets. For
        // example, the name Passport with placeholder AB123 shows as "Passport (AB123)". Without a
        // placeholder only the name shows.
        holder.documentTypes.forEach { type -> Text("${type.name}${type.placeholder?.let { " ($it)" }.orEmpty()}") }
        Text(stringResource(R.string.migration_step_support))
        Button(onClick = { onEvent(Unit) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.migration_continue)) }
    }
}

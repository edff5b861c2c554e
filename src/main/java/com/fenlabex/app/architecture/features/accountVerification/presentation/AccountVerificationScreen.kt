/*
 * Shows the verification documents as a list, and one document's details. The list reads the
 * documents its view model loaded and passes a tapped document to onEvent; the detail page reads
 * the single document its state holder loaded. Both pages take the status bar height in px and
 * convert it to dp for their top padding, and both name a document's state through statusName.
 */
package com.fenlabex.app.architecture.features.accountVerification.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import com.fenlabex.network.model.response.accountverification.UserDocumentItem
import org.koin.androidx.compose.koinViewModel
import ui.Page
import ui.pxToDp

/** The documents to verify the account with, each with its state; a row opens the document's page. */
@Composable
fun AccountVerificationScreen(onEvent: (Any) -> Unit, statusBarHeight: Int, viewModel: AccountVerificationViewModel = koinViewModel()) {
    Page(stringResource(R.string.verification_documents_title), LocalContext.current.pxToDp(statusBarHeight)) {
        viewModel.documents.forEach { document ->
            Text("${document.uploadName}: ${statusName(document)}", Modifier.fillMaxWidth().clickable { onEvent(document) })
        }
    }
}

/** A document's page: its name, state, when it changed and why it was rejected. */
@Composable
fun ScreenContent(viewModel: InfoComposeStateHolder, statusBarHeight: Int) {
    val document = viewModel.document.value
    Page(document?.uploadName.orEmpty(), LocalContext.current.pxToDp(statusBarHeight)) {
        // Until the document loads, the page shows an empty title and no lines.
        if (document == null) return@Page
        Text(stringResource(R.string.verification_document_status, statusName(document)))
        document.updatedAt?.let { Text(stringResource(R.string.verification_document_updated, it)) }
        document.rejectReason?.let { Text(stringResource(R.string.verification_document_rejected, it)) }
    }
}

/**
 * The status is an index into the string array; a status outside it shows an empty name, so status
 * 7 against four names gives "".
 */
@Composable
private fun statusName(document: UserDocumentItem): String = stringArrayResource(R.array.verification_document_statuses).getOrElse(document.status) { "" }

/*
 * Builds one text input per field the UserInfoHolder lists. Edits write straight into the holder's
 * values map, and errors come from the holder's errors map by the same name. Save passes the cash
 * type to holder.save, and the holder's general message shows above the button.
 */
package com.fenlabex.app.architecture.features.userInfo.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import com.fenlabex.core.domain.model.CashType
import login.ErrorColor
import login.StartForm
import login.StartTextField
import ui.pxToDp
import yi.UserInfoHolder

/** The user's details, one input each; the required ones (the server's and those a refused payment named) are marked. */
@Composable
fun UserInfoScreen(holder: UserInfoHolder, cashType: CashType, requiredFields: List<String>, statusBarHeight: Int) {
    StartForm(stringResource(R.string.user_details_title), PaddingValues(top = LocalContext.current.pxToDp(statusBarHeight))) {
        holder.fields.value.forEach { field ->
            val name = field.name.orEmpty()
            val title = field.title ?: name
            // Marked required when the field is not optional or its name is in requiredFields, so
            // an optional field named by a refused payment is still marked.
            val label = if (!field.optional || name in requiredFields) stringResource(R.string.user_details_required, title) else title
            StartTextField(holder.values[name].orEmpty(), { holder.values[name] = it }, label, holder.errors[name])
        }
        holder.message.value?.let { Text(it, color = ErrorColor) }
        Button(onClick = { holder.save(cashType) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.user_details_save)) }
    }
}

/*
 * Provides the shared layout and text input for start-flow screens such as login: a titled,
 * scrolling column and an outlined single-line field that shows an error. Colors come from the
 * textPrimary resource, with alpha variants for the disabled, unfocused-label and border states,
 * and from ErrorColor for errors.
 */
package login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R

/**
 * A fixed error red, used for field borders, labels and error texts here and in LoginContent.
 */
val ErrorColor = Color(0xFFFF8A80)

/** A start-flow screen: its title over a scrolling column of its controls. */
@Composable
fun StartForm(title: String, paddings: PaddingValues = PaddingValues(), content: @Composable ColumnScope.() -> Unit) {
    // Modifier order matters: the background fills the whole area, the caller's paddings inset it,
    // scrolling applies inside those, and the 24dp padding sits within the scrolled content, so it
    // scrolls along with it.
    Column(
        modifier = Modifier.fillMaxSize().background(colorResource(R.color.bgBasicPrimary)).padding(paddings)
            .verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(title, style = MaterialTheme.typography.h5, color = colorResource(R.color.textPrimary))
        content()
    }
}

/** A text input of a start-flow form, with its label and, under it, its error. */
@Composable
fun StartTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    error: String? = null,
    password: Boolean = false,
    enabled: Boolean = true,
) {
    val text = colorResource(R.color.textPrimary)
    // isError only recolors the border and label; the message itself is drawn below as a separate
    // Text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        enabled = enabled,
        isError = error != null,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else KeyboardType.Text),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = text,
            disabledTextColor = text.copy(alpha = 0.6f),
            unfocusedLabelColor = text.copy(alpha = 0.7f),
            focusedLabelColor = text,
            unfocusedBorderColor = text.copy(alpha = 0.5f),
            focusedBorderColor = text,
            errorBorderColor = ErrorColor,
            errorLabelColor = ErrorColor,
        ),
        modifier = Modifier.fillMaxWidth(),
    )
    if (error != null) Text(error, color = ErrorColor)
}

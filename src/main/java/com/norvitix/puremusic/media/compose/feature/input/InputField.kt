/*
 * The text field of the account and connection forms: an outlined one-line field.
 */
package com.norvitix.puremusic.media.compose.feature.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Every field built here is one line (singleLine is fixed), and a null textStyle falls back to
 * LocalTextStyle.current, the style OutlinedTextField itself uses by default.
 */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // value, onValueChange and modifier go by position into OutlinedTextField's first three
    // parameters; every other argument is named, so only those passed here are set and the rest
    // keep OutlinedTextField's defaults.
    OutlinedTextField(
        value, onValueChange, modifier,
        textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
        label = label, leadingIcon = leadingIcon,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
        singleLine = true, colors = colors, visualTransformation = visualTransformation,
    )
}

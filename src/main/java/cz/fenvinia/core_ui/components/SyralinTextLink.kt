/*
 * Draws underlined text that runs the given callback when tapped.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import cz.fenvinia.core_ui.theme.getSyralinTypography

/**
 * @param onClick - akce po kliknutí na podtržený text
 */
@Composable
fun SyralinTextLink(
    text: String,
    onClick: () -> Unit
) {
    // The clickable modifier covers the whole text bounds. Only the decoration and the typography
    // style are set here.
    Text(
        text = text,
        modifier = Modifier
            .clickable(onClick = onClick),
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.getSyralinTypography().largeBody2,
    )
}

/*
 * Shows exactly one of two icons, chosen by isError: the error icon when it is true, otherwise the
 * close icon. Every resource, description and tint can be overridden, so only the boolean choice
 * is fixed here.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.theme.paletteColor15
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors

@Composable
fun ErrorStateIcon(
    isError: Boolean,
    errorIconRes: Int = R.drawable.m0,
    errorDescription: String = "error",
    errorTint: Color = paletteColor15,
    closeIconRes: Int = R.drawable.o,
    closeDescription: String = "close",
    closeTint: Color = MaterialTheme.getSyralinColors().syralinColorPalette.icon.iconActive,
) {
    // When isError is false, the close icon is tinted by default with the palette's iconActive
    // color, read from the theme during composition.
    if (isError) {
        Icon(
            painter = painterResource(id = errorIconRes),
            contentDescription = errorDescription,
            tint = errorTint
        )
    } else {
        Icon(
            painter = painterResource(id = closeIconRes),
            contentDescription = closeDescription,
            tint = closeTint
        )
    }
}

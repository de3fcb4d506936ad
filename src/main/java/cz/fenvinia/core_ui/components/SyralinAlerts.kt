/*
 * Renders tinted alert banners in Compose. SyralinSnackbarAlerts reads a tag at the start of a
 * message string, strips it, and picks a success, error, info or old-design alert. The success,
 * error and info variants take an icon and a background, icon and text color set from SyralinTheme
 * and pass them to BaseAlert. BaseAlert draws a rounded, padded column holding an icon-and-text
 * row with an optional slot below it. SyralinErrorAlertWithButton fills that slot with a spacer
 * and a full-width button, and the lowercase functions forward renamed parameters to the
 * capitalized ones.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.getOldDesignTypography
import cz.fenvinia.core_ui.theme.getSyralinIcons
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.component_color.getOldDesignColors
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors

@Composable
private fun SyralinSuccessAlert(text: String, modifier: Modifier = Modifier) {
    // The theme lookups below run inside SyralinTheme. SyralinErrorAlertWithButton and
    // OldDesignAlert do not wrap themselves and read from whatever theme encloses the caller.
    SyralinTheme {
        val icons = MaterialTheme.getSyralinIcons()
        // Each alert kind has its own color set. This one and the button variant read different
        // sets (errorAlert versus errorAlertWithButton), so changing one leaves the other as it
        // is.
        val successAlertColor = MaterialTheme.getSyralinColors().successAlert

        BaseAlert(
            modifier = modifier,
            text = text,
            painter = icons.success(),
            contentDescription = "Success icon",
            backgroundColor = successAlertColor.background,
            iconTint = successAlertColor.icon,
            textColor = successAlertColor.text
        )
    }
}

/**
 * Modifier order matters here. Clip comes before background, so the fill follows the rounded
 * corners. Padding comes after background, so the inner spacing is part of the colored area. All
 * sizes except the fixed 20 dp icon come from the enclosing theme's spacing.
 */
@Composable
private fun BaseAlert(
    modifier: Modifier = Modifier,
    text: String,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    painter: Painter,
    contentDescription: String,
    backgroundColor: Color,
    iconTint: Color,
    textColor: Color,
    content: @Composable () -> Unit = {}
    ) {
    val spacing = MaterialTheme.getSyralinSpacing()
    val shape = RoundedCornerShape(spacing.radius)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(backgroundColor)
            .padding(horizontal = spacing.horizontal, vertical = spacing.vertical),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier
                    .align(verticalAlignment)
                    .padding(end = spacing.small)
                    .size(20.dp),
                tint = iconTint
            )
            Text(
                text = text,
                color = textColor,
                style = MaterialTheme.getSyralinTypography().body,
            )
        }
        // Content is placed in the column below the icon row and spans the padded width. The
        // default empty lambda leaves only the row.
        content()
    }
}

@Composable
private fun SyralinErrorAlert(text: String, modifier: Modifier = Modifier) {
    SyralinTheme {
        val icons = MaterialTheme.getSyralinIcons()
        val errorAlertColor = MaterialTheme.getSyralinColors().errorAlert

        BaseAlert(
            modifier = modifier,
            text = text,
            painter = icons.error(),
            contentDescription = "Error icon",
            backgroundColor = errorAlertColor.background,
            iconTint = errorAlertColor.icon,
            textColor = errorAlertColor.text,
        )
    }
}

@Composable
private fun SyralinInfoAlert(text: String, modifier: Modifier = Modifier) {
    SyralinTheme {
        val icons = MaterialTheme.getSyralinIcons()
        val infoAlertColor = MaterialTheme.getSyralinColors().infoAlert

        BaseAlert(
            modifier = modifier,
            text = text,
            painter = icons.info(),
            contentDescription = "Info icon",
            backgroundColor = infoAlertColor.background,
            iconTint = infoAlertColor.icon,
            textColor = infoAlertColor.text
        )
    }
}

/**
 * Unlike BaseAlert, padding is applied before clip and background here, so the horizontal inset
 * becomes an outer margin around the colored box. This alert shows no icon.
 */
@Composable
fun SyralinOldDesignAlert(text: String, modifier: Modifier = Modifier) {
    val spacing = MaterialTheme.getSyralinSpacing()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.oldDesignHorizontal)
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.getOldDesignColors().oldDesignAlertBackground),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(spacing.horizontal),
            color = MaterialTheme.getOldDesignColors().oldDesignAlertText,
            style = MaterialTheme.getOldDesignTypography().body
        )
    }
}

/**
 * The button is disabled unless buttonEnabled is passed as true.
 */
@Composable
fun SyralinErrorAlertWithButton(
    text: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonEnabled: Boolean = false,
    ) {
    val errorAlertColor = MaterialTheme.getSyralinColors().errorAlertWithButton

    BaseAlert(
        text = text,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        painter = MaterialTheme.getSyralinIcons().error(),
        contentDescription = "Error icon",
        backgroundColor = errorAlertColor.background,
        iconTint = errorAlertColor.icon,
        textColor = errorAlertColor.text,
        content = {
            Spacer(modifier = Modifier.height(12.dp))
            mainButton(
                text = buttonText,
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = buttonEnabled
            )
        }
    )
}

// The message prefix selects which alert is shown.
@Composable
fun SyralinSnackbarAlerts(message: String, modifier: Modifier = Modifier) {
    // A message matching none of the four tags renders nothing. Example: "ERROR: Network down"
    // passes the first check, substringAfter gives " Network down", and trim shows "Network down".
    // A tag without its colon, such as "INFOtext", has no delimiter, so substringAfter returns the
    // whole string and "INFOtext" is shown unchanged.
    when {
        message.startsWith("ERROR") -> SyralinErrorAlert(message.substringAfter("ERROR:").trim(), modifier)
        message.startsWith("INFO") -> SyralinInfoAlert(message.substringAfter("INFO:").trim(), modifier)
        message.startsWith("SUCCESS") -> SyralinSuccessAlert(message.substringAfter("SUCCESS:").trim(), modifier)
        message.startsWith("OLD_DESIGN") -> SyralinOldDesignAlert(message.substringAfter("OLD_DESIGN:").trim(), modifier)
    }
}

/**
 * Passes text straight through as the message, so the same tag rules apply.
 */
@Composable
fun syralinSnackbarAlerts(text: String, modifier: Modifier = Modifier) = SyralinSnackbarAlerts(text, modifier)

// Callers name the message and the click each their own way; a loading button is disabled.
@Composable
fun syralinErrorAlertWithButton(
    message: String = "",
    buttonText: String,
    onButtonClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    info: String = message,
    title: String = info,
    onClick: () -> Unit = onButtonClick,
    isLoading: Boolean = false,
    buttonIsLoading: Boolean = isLoading,
) = SyralinErrorAlertWithButton(title, buttonText, onClick, modifier, buttonEnabled = !buttonIsLoading)

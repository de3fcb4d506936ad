/*
 * Renders snackbar-style alert banners. SnackbarAlerts reads a type prefix from a single string
 * and hands the rest of the text to one of four banner composables. The success, error and info
 * banners share one layout: an icon followed by text on a rounded, tinted, full-width row. They
 * differ only in the drawable and in which alertColors entry they read. The old-design banner uses
 * its own colors, shape, spacing and typography and shows only text. The lowercase functions at
 * the end forward their arguments unchanged.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.alertColors
import cz.fenvinia.core_ui.theme.component_color.oldDesignAlertColors
import cz.fenvinia.core_ui.theme.oldDesignTypography
import cz.fenvinia.core_ui.theme.spacing

// The message starts with its alert type, e.g. "ERROR:text"; other messages show nothing.
@Composable
fun SnackbarAlerts(message: String) {
    // Only the start of the message is tested, so "ERRORS" also takes the error branch. If the
    // colon is missing, substringAfter returns the whole message, so "ERROR" alone is shown as
    // "ERROR". No prefix is a prefix of another, so the order of the branches does not change the
    // result.
    when {
        message.startsWith("ERROR") -> {
            ErrorAlert(message.substringAfter("ERROR:"))
        }
        message.startsWith("INFO") -> {
            InfoAlert(message.substringAfter("INFO:"))
        }
        message.startsWith("SUCCESS") -> {
            SuccessAlert(message.substringAfter("SUCCESS:"))
        }
        message.startsWith("OLD_DESIGN") -> {
            OldDesignAlert(message.substringAfter("OLD_DESIGN:"))
        }
    }
}

@Composable
fun SuccessAlert(text: String, modifier: Modifier = Modifier) {
    // Modifier order matters here. Horizontal padding comes first, so the banner is inset from the
    // screen edges. Clip comes before background, so the fill takes the rounded corners; swapping
    // them would paint square corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium)
            .clip(RoundedCornerShape(MaterialTheme.spacing.small))
            .background(MaterialTheme.alertColors.success.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding on the icon alone spaces it from the row's start edge and from the text. The
        // text has no padding of its own, so long text runs up to the row's end edge.
        Icon(
            painter = painterResource(id = R.drawable.ic_success),
            contentDescription = "info icon",
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            tint = MaterialTheme.alertColors.success.icon
        )
        Text(
            text = text,
            color = MaterialTheme.alertColors.success.text,
            style = MaterialTheme.appTypography.body1
        )
    }
}

@Composable
fun ErrorAlert(
    text: String,
    modifier: Modifier = Modifier
) {
    // This uses the same layout as SuccessAlert; only the drawable and the alertColors.error
    // palette differ.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium)
            .clip(RoundedCornerShape(MaterialTheme.spacing.small))
            .background(MaterialTheme.alertColors.error.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = "info icon",
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            tint = MaterialTheme.alertColors.error.icon
        )
        Text(
            text = text,
            color = MaterialTheme.alertColors.error.text,
            style = MaterialTheme.appTypography.body1
        )
    }
}

@Composable
fun InfoAlert(
    text: String,
    modifier: Modifier = Modifier
) {
    // This uses the same layout as SuccessAlert, with the info drawable and the alertColors.info
    // palette.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium)
            .clip(RoundedCornerShape(MaterialTheme.spacing.small))
            .background(MaterialTheme.alertColors.info.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "info icon",
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            tint = MaterialTheme.alertColors.info.icon
        )
        Text(
            text = text,
            color = MaterialTheme.alertColors.info.text,
            style = MaterialTheme.appTypography.body1
        )
    }
}

@Composable
fun OldDesignAlert(
    text: String,
    modifier: Modifier = Modifier
) {
    // Unlike the other banners, the inset uses spacing.large. The corner shape comes from the
    // theme's shapes.small rather than a RoundedCornerShape sized by spacing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.large)
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.oldDesignAlertColors.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon in the row, the text carries the medium padding on all sides itself.
        Text(
            text = text,
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            color = MaterialTheme.oldDesignAlertColors.text,
            style = MaterialTheme.oldDesignTypography.body2
        )
    }
}

/**
 * Forwards to SnackbarAlerts with no extra behavior.
 */
@Composable
fun snackbarAlerts(message: String) = SnackbarAlerts(message)

/**
 * Forwards to InfoAlert, passing the modifier through.
 */
@Composable
fun infoAlert(text: String, modifier: Modifier = Modifier) = InfoAlert(text, modifier)

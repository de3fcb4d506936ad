/*
 * Provides composable lambdas for the favorite places screen: text blocks that run inside lazy
 * list items, labels that run inside rows, a title and a subtitle, each read from string resources
 * and styled from the theme. An object field is initialized once, so callers can pass the same
 * lambda instance as slot content instead of building a new one on every recomposition. A private
 * preview field draws the whole screen content with a default state.
 */
package cz.fenvinia.profile_presentation.favorite_places.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.getPaletteColor16
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.favorite_places.ProfileFavoritePlacesState

@Composable
private fun LazyItemScope.renderFirstItemTexts() {
    verticalSpacer(MaterialTheme.spacing.sectionTop)
    Text(
        stringResource(R.string.t0),
        style = MaterialTheme.appTypography.title,
        color = MaterialTheme.componentColors.textColor,
    )
    verticalSpacer(MaterialTheme.spacing.titleBottom)
    Text(
        stringResource(R.string.s0),
        style = MaterialTheme.appTypography.body,
        color = MaterialTheme.componentColors.textColor,
    )
}

@Composable
private fun LazyItemScope.renderSecondItemTexts() {
    verticalSpacer(MaterialTheme.spacing.sectionTop)
    Text(
        stringResource(R.string.r0),
        style = MaterialTheme.appTypography.title,
        color = MaterialTheme.componentColors.textColor,
    )
    verticalSpacer(MaterialTheme.spacing.headingBottom)
    Text(
        stringResource(R.string.q0),
        style = MaterialTheme.appTypography.body,
        color = MaterialTheme.componentColors.textColor,
    )
    verticalSpacer(MaterialTheme.spacing.sectionBottom)
}

@Composable
private fun RowScope.renderFirstTextButton() {
    Text(
        stringResource(R.string.n0),
        style = MaterialTheme.appTypography.title,
        color = getPaletteColor16(),
    )
}

@Composable
private fun RowScope.renderOtherTextButton() {
    Text(
        stringResource(R.string.x),
        style = MaterialTheme.appTypography.title,
        color = getPaletteColor16(),
    )
}

@Composable
private fun renderTitleText() {
    Text(
        stringResource(R.string.p0),
        style = MaterialTheme.appTypography.title,
        color = MaterialTheme.componentColors.textColor,
    )
}

@Composable
private fun renderSubtitleText() {
    Text(
        stringResource(R.string.o0),
        style = MaterialTheme.appTypography.subtitle,
        color = MaterialTheme.componentColors.textColor,
    )
}

@Composable
private fun renderScreenPreview() {
    ProfileFavoritePlacesContent(
        state = ProfileFavoritePlacesState(),
        onEvent = { }
    )
}

object ComposableSingletonsProfileFavoritePlacesScreen {
    val firstItemTexts: @Composable LazyItemScope.() -> Unit = { renderFirstItemTexts() }

    val secondItemTexts: @Composable LazyItemScope.() -> Unit = { renderSecondItemTexts() }

    val firstTextButton: @Composable RowScope.() -> Unit = { renderFirstTextButton() }

    val otherTextButton: @Composable RowScope.() -> Unit = { renderOtherTextButton() }

    val titleText: @Composable () -> Unit = { renderTitleText() }

    val subtitleText: @Composable () -> Unit = { renderSubtitleText() }

    private val screenPreview: @Composable () -> Unit = { renderScreenPreview() }
}

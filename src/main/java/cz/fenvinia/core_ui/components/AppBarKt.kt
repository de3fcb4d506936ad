/*
 * Provides two top app bars built on the Material3 TopAppBar. AppBar is always on screen: it sits
 * inside a Surface that casts its shadow, styles its title inline and always shows a back icon.
 * SyralinTopAppBar wraps its bar in AnimatedVisibility and passes the title and the navigation
 * slot to two private helpers. The helpers choose the title style and opacity, and which
 * navigation button to draw from NavigationButtonType. Only SyralinTopAppBar accepts action
 * buttons and a scroll behavior.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.extension.visibility
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.paletteColor36
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors

/**
 * The elevation value is used twice: once as the Surface shadow and once as bottom padding inside
 * it. With 4.dp, the shadow is 4dp and a 4dp strip sits under the bar. That strip shows the
 * Surface's own color, which defaults to the theme surface color, not containerColor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    titleModifier: Modifier = Modifier,
    navigationModifier: Modifier = Modifier,
    containerColor: Color = paletteColor36,
    titleColor: Color = MaterialTheme.syralinColors.appBarColor.textColor,
    navigationColor: Color = MaterialTheme.syralinColors.appBarColor.iconColor,
    elevation: Dp = MaterialTheme.spacing.default,
) {
    // The shadow belongs to this Surface and not to the TopAppBar, so the padding below widens the
    // area that casts it.
    Surface(
        shadowElevation = elevation,
    ) {
        // A long title is cut to one line and ends in an ellipsis, unlike the SyralinTopAppBar
        // title.
        TopAppBar(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = elevation),
            title = {
                Text(
                    text = title,
                    style = TextStyle(
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight(500),
                    ),
                    color = titleColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = titleModifier,
                )
            },
            navigationIcon = {
                IconButton(
                    onClick = { onBackClick.invoke() },
                    modifier = navigationModifier,
                ) {
                    // This uses the same drawable and description as the BackArrow case in
                    // syralinNavigationButton, so both bars show the same back icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = "Back",
                        tint = navigationColor,
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
            ),
        )
    }
}

/**
 * The bar starts hidden because visible defaults to false, and callers must pass true to show it.
 * The color defaults are read from syralinColors.topBar() each time this composes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SyralinTopAppBar(
    modifier: Modifier = Modifier,
    titleModifier: Modifier = Modifier,
    navigationModifier: Modifier = Modifier,
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    onBackClick: () -> Unit = {},
    navigationButtonType: NavigationButtonType,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    visible: Boolean = false,
    titleVisible: Boolean = false,
    containerColor: Color = MaterialTheme.syralinColors.appBarColor.backgroundColor,
    titleColor: Color = MaterialTheme.syralinColors.appBarColor.textColor,
    navigationColor: Color = MaterialTheme.syralinColors.appBarColor.iconColor,
) {
    // Only expand and shrink get the tween, with a 250ms delay and 150ms duration. The fade uses
    // its default spec and starts at once. For a 64px bar, it shows at 32px while fading in, then
    // grows to 64px between 250ms and 400ms. Exit runs the same steps in reverse, and the content
    // is removed only after both animations end.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(initialAlpha = 0.0f) + expandVertically(
            animationSpec = tween(
                durationMillis = 150,
                delayMillis = 250,
            ),
            expandFrom = Alignment.CenterVertically,
            initialHeight = { size -> size / 2 },
        ),
        exit = fadeOut(targetAlpha = 0.0f) + shrinkVertically(
            animationSpec = tween(
                durationMillis = 150,
                delayMillis = 250,
            ),
            shrinkTowards = Alignment.CenterVertically,
            targetHeight = { size -> size / 2 },
        ),
    ) {
        // If scrollBehavior is null, the bar does not react to scrolling. If it is set, the caller
        // must link the same behavior to the scrolling content.
        TopAppBar(
            modifier = modifier.fillMaxWidth(),
            title = {
                syralinTopAppBarTitle(titleModifier, titleVisible, title, titleColor)
            },
            navigationIcon = {
                syralinNavigationButton(navigationButtonType, onBackClick, navigationModifier, navigationColor)
            },
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
            ),
            scrollBehavior = scrollBehavior,
        )
    }
}

/**
 * The style comes from the h4 theme typography, not from an inline TextStyle. No overflow is set,
 * so Text's default clipping applies instead of an ellipsis.
 */
@Composable
private fun syralinTopAppBarTitle(
    titleModifier: Modifier,
    titleVisible: Boolean,
    title: String,
    titleColor: Color,
) {
    // titleVisible defaults to false in SyralinTopAppBar, so unless the caller sets it, the title
    // is passed through visibility(false).
    Text(
        text = title,
        modifier = titleModifier.visibility(titleVisible),
        color = titleColor,
        maxLines = 1,
        style = MaterialTheme.syralinTypography.h4,
    )
}

@Composable
private fun syralinNavigationButton(
    navigationButtonType: NavigationButtonType,
    onBackClick: () -> Unit,
    navigationModifier: Modifier,
    navigationColor: Color,
) {
    // Each NavigationButtonType value needs its own branch here. A value with no branch leaves the
    // navigation slot empty.
    when (navigationButtonType) {
        // onBackClick is passed through unchanged. Its default in SyralinTopAppBar is an empty
        // lambda, so the arrow is clickable but does nothing unless the caller supplies a handler.
        NavigationButtonType.BackArrow -> IconButton(
            onClick = onBackClick,
            modifier = navigationModifier,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "Back",
                tint = navigationColor,
            )
        }

        // Nothing is emitted here, so TopAppBar gets an empty navigation slot and only the title
        // and actions show.
        NavigationButtonType.None -> {}
    }
}

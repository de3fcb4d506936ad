/*
 * Draws a bottom navigation bar whose highlighted tab follows a NavController's current
 * destination. SyralinBottomBar reads the current back stack entry and works out the index of the
 * matching item. It passes that index to SyralinBottomBarContent, which lays out every item as a
 * LegacyNavigationBarItem inside CustomNavigationBar. The selected flag only shows or hides the
 * whole bar, and the highlighted tab comes from selectedIndex alone.
 */
package cz.fenvinia.core_ui.components

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import cz.fenvinia.core_ui.theme.component_color.getLegacySyralinColors

/**
 * A surface holding one row of items in the caller's colors and tonal elevation. The window insets
 * are applied to the row inside the surface, so the surface background also covers the inset area.
 */
@Composable
fun CustomNavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color = NavigationBarDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = NavigationBarDefaults.Elevation,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    // Shadow elevation is zero here, so any shadow comes from the caller's modifier, as the
    // Modifier.shadow(6.dp) in SyralinBottomBarContent shows.
    Surface(
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        shadowElevation = 0.dp,
        modifier = modifier,
    ) {
        // The inset padding sits outside the 56.dp minimum height, so that minimum applies to the
        // area left for items. selectableGroup lets accessibility services treat the children as
        // one group of choices.
        Row(
            Modifier.fillMaxWidth()
                .windowInsetsPadding(windowInsets)
                .defaultMinSize(minHeight = 56.dp)
                .selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

/**
 * One tab, drawn as an icon over its label. Its whole column is tappable and shows an unbounded
 * ripple.
 */
@Composable
private fun LegacyNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: Painter,
    modifier: Modifier = Modifier,
    colors: NavigationBarItemColors = NavigationBarItemDefaults.colors(),
    @StringRes labelId: Int,
) {
    // The label reuses this tint, so icon and text always share one color, and only the selected
    // and unselected icon colors are read from colors.
    val iconTint = if (selected) colors.selectedIconColor else colors.unselectedIconColor
    val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    // Remembered so the same interaction source survives recomposition and the ripple state is
    // kept across frames.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier =
            modifier.clickable(
                interactionSource = interactionSource,
                enabled = true,
                indication = ripple(bounded = false),
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null description, the label text below is what accessibility services read for
        // the tab.
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.padding(bottom = 0.dp),
            tint = iconTint,
        )
        Spacer(Modifier.height(4.dp))
        // labelId is resolved here, so it must be a valid string resource id.
        Text(
            text = stringResource(labelId),
            style =
                MaterialTheme.typography.labelMedium.copy(
                    color = iconTint,
                    fontWeight = fontWeight,
                ),
        )
    }
}

/**
 * A null NavController leaves the destination null, so no item is highlighted.
 */
@Composable
fun SyralinBottomBar(
    selected: Boolean,
    navController: NavController?,
    items: List<SyralinBottomBarItem>,
) {
    // currentBackStackEntryAsState recomposes this function each time the back stack changes, so
    // the highlight follows navigation.
    val navBackStackEntry = navController?.currentBackStackEntryAsState()?.value
    val destination = navBackStackEntry?.destination
    // hierarchy walks from the destination up through its parent graphs, so an item whose
    // destinationId is a graph is highlighted for any screen inside that graph. The first matching
    // item wins, and no match gives -1. Example: the current destination has id 7 inside graph 3,
    // and the items have ids [3, 7], so the result is 0.
    val selectedIndex =
        items.indexOfFirst { item ->
            destination?.hierarchy?.any { it.id == item.destinationId } == true
        }
    SyralinBottomBarContent(selected, items, selectedIndex)
}

@Composable
internal fun SyralinBottomBarContent(
    selected: Boolean,
    items: List<SyralinBottomBarItem>,
    selectedIndex: Int,
) {
    // Both transitions are None, so the bar appears and disappears at once when selected changes,
    // and while hidden it takes no space.
    AnimatedVisibility(visible = selected, enter = EnterTransition.None, exit = ExitTransition.None) {
        // Each item gets weight 1f, so the row's width, minus the 8.dp gaps, is split evenly
        // across the items. The same legacy background color is read for the bar and for the
        // indicator.
        CustomNavigationBar(
            modifier = Modifier.shadow(6.dp),
            containerColor = MaterialTheme.getLegacySyralinColors().bottomAppBarBackgroundColor,
            tonalElevation = 0.dp,
            content = {
                items.forEachIndexed { index, item ->
                    LegacyNavigationBarItem(
                        selectedIndex == index,
                        onClick = item.onClick,
                        icon = painterResource(item.icon),
                        modifier = Modifier.weight(1f),
                        colors =
                            NavigationBarItemDefaults.colors(
                                selectedIconColor = MaterialTheme.colorScheme.primary,
                                selectedTextColor = MaterialTheme.colorScheme.primary,
                                indicatorColor = MaterialTheme.getLegacySyralinColors().bottomAppBarBackgroundColor,
                            ),
                        labelId = item.text,
                    )
                }
            },
        )
    }
}

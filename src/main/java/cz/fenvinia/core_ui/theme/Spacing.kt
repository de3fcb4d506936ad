/*
 * Holds the app's spacing scale as a data class of fixed dp metrics, plus named getters that each
 * resolve to one of those metrics, and hands it to composables through the LocalSpacing
 * composition local. Both themes provide a fresh Spacing(), and all six MaterialTheme accessors
 * read that same local, so every name and accessor sees one instance. The named values are
 * getters, not constructor properties, so copying Spacing with a changed metric moves every name
 * built on it. For the same reason, equals, hashCode, copy and toString look only at the metrics.
 */
package cz.fenvinia.core_ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Composition Local wrapper of metrics object
 */

data class Spacing(
    val default: Dp = 0.dp,

    // metrics values (from 1 to 400 dp)
    val globalMetric1: Dp = 1.dp,
    val globalMetric2: Dp = 2.dp,
    val globalMetric3: Dp = 3.dp,
    val globalMetric4: Dp = 4.dp,
    val globalMetric6: Dp = 6.dp,
    val globalMetric8: Dp = 8.dp,
    val globalMetric10: Dp = 10.dp,
    val globalMetric12: Dp = 12.dp,
    val globalMetric14: Dp = 14.dp,
    val globalMetric16: Dp = 16.dp,
    val globalMetric20: Dp = 20.dp,
    val globalMetric24: Dp = 24.dp,
    val globalMetric32: Dp = 32.dp,
    val globalMetric36: Dp = 36.dp,
    val globalMetric40: Dp = 40.dp,
    val globalMetric44: Dp = 44.dp,
    val globalMetric48: Dp = 48.dp,
    val globalMetric52: Dp = 52.dp,
    val globalMetric56: Dp = 56.dp,
    val globalMetric60: Dp = 60.dp,
    val globalMetric64: Dp = 64.dp,
    val globalMetric72: Dp = 72.dp,
    val globalMetric80: Dp = 80.dp,
    val globalMetric100: Dp = 100.dp,
    val globalMetric120: Dp = 120.dp,
    val globalMetric140: Dp = 140.dp,
    val globalMetric160: Dp = 160.dp,
    val globalMetric180: Dp = 180.dp,
    val globalMetric228: Dp = 228.dp,
    val globalMetric240: Dp = 240.dp,
    val globalMetric400: Dp = 400.dp,
) {
    // The steps the screens name, on the metric scale above.
    val extraSmall: Dp get() = globalMetric4
    val small: Dp get() = globalMetric8
    val regular: Dp get() = globalMetric12
    /**
     * Names follow their metric, not a fixed number: after copy(globalMetric16 = 18.dp), medium,
     * horizontal, padding, md and every other name on globalMetric16 all return 18 dp.
     */
    val medium: Dp get() = globalMetric16
    val large: Dp get() = globalMetric24
    val extraLarge: Dp get() = globalMetric32
    /**
     * extraLarge and xLarge read the same metric, so Spacing(globalMetric32 = 30.dp) makes both 30
     * dp. Pointing only one of them at another metric would make them differ.
     */
    val xLarge: Dp get() = globalMetric32
    val horizontal: Dp get() = globalMetric16
    val vertical: Dp get() = globalMetric16
    val top: Dp get() = globalMetric16
    val titlePadding: Dp get() = globalMetric24
    val buttonPadding: Dp get() = globalMetric16
    val contentPadding: Dp get() = globalMetric16
    val horizontalPadding: Dp get() = globalMetric16
    val screenPadding: Dp get() = globalMetric16
    val innerPadding: Dp get() = globalMetric12
    val itemSpacing: Dp get() = globalMetric8
    val itemGap: Dp get() = globalMetric8
    val textSpacing: Dp get() = globalMetric4
    val sectionSpacing: Dp get() = globalMetric24
    val iconSize: Dp get() = globalMetric24
    val divider: Dp get() = globalMetric1
    val radius: Dp get() = globalMetric8
    val oldDesignHorizontal: Dp get() = globalMetric24
    val xSmall: Dp get() = globalMetric4
    val xxSmall: Dp get() = globalMetric2
    val compact: Dp get() = globalMetric8
    val smallSpacing: Dp get() = globalMetric8
    val cornerRadius: Dp get() = globalMetric8
    val m: Dp get() = globalMetric16
    val standard: Dp get() = globalMetric16
    val padding: Dp get() = globalMetric16
    val verticalPadding: Dp get() = globalMetric16
    val bottomPadding: Dp get() = globalMetric16
    val sectionGap: Dp get() = globalMetric24
    val xl: Dp get() = globalMetric32
    val avatarSize: Dp get() = globalMetric40
    val xxLarge: Dp get() = globalMetric48
    val huge: Dp get() = globalMetric64
    val xxs: Dp get() = globalMetric4
    val s8: Dp get() = globalMetric8
    val titleBottom: Dp get() = globalMetric8
    val textGap: Dp get() = globalMetric8
    val titleSpacing: Dp get() = globalMetric8
    val verticalSpacing: Dp get() = globalMetric16
    val imageTextSpacing: Dp get() = globalMetric8
    val iconLabelSpacing: Dp get() = globalMetric4
    val edgeSpacing: Dp get() = globalMetric16
    val bottomSpacing: Dp get() = globalMetric24
    val mediumSmall: Dp get() = globalMetric12
    val md: Dp get() = globalMetric16
    val buttonHorizontal: Dp get() = globalMetric16
    val loadingTop: Dp get() = globalMetric16
    val mediumLarge: Dp get() = globalMetric20
    val lg: Dp get() = globalMetric24
    val screenVertical: Dp get() = globalMetric24
    val illustrationBottom: Dp get() = globalMetric24
    val textHorizontal: Dp get() = globalMetric24
    val textHorizontalPadding: Dp get() = globalMetric24
    val titleTop: Dp get() = globalMetric24
    val bodyTopPadding: Dp get() = globalMetric24
    val listTopSpacing: Dp get() = globalMetric24
    val illustrationTop: Dp get() = globalMetric32
    val fieldTop: Dp get() = globalMetric32
    val largePlus: Dp get() = globalMetric32
    val xxl: Dp get() = globalMetric48
    val xxxl: Dp get() = globalMetric64
    // The profile screens' names.
    val borderWidth: Dp get() = globalMetric1
    val strokeWidth: Dp get() = globalMetric1
    val borderWidthSelected: Dp get() = globalMetric2
    /**
     * This elevation shares globalMetric2 with xxSmall and borderWidthSelected, so changing that
     * metric changes the card elevation and the selected border width together.
     */
    val cardElevation: Dp get() = globalMetric2
    val iconSpacing: Dp get() = globalMetric4
    val labelSpacing: Dp get() = globalMetric4
    val badgeVerticalPadding: Dp get() = globalMetric4
    val lineGap: Dp get() = globalMetric4
    val nameGap: Dp get() = globalMetric4
    val paddingSmall: Dp get() = globalMetric4
    val chipVerticalPadding: Dp get() = globalMetric6
    /**
     * level6, level8 and level12 carry a number in their names, but they still read the metric.
     * Spacing(globalMetric6 = 5.dp) makes level6 5 dp despite its name.
     */
    val level6: Dp get() = globalMetric6
    val listItemVertical: Dp get() = globalMetric8
    val badgeHorizontalPadding: Dp get() = globalMetric8
    val imageSpacing: Dp get() = globalMetric8
    val textBottom: Dp get() = globalMetric8
    val cardSpacing: Dp get() = globalMetric8
    val actionsSpacing: Dp get() = globalMetric8
    val buttonSpacing: Dp get() = globalMetric8
    val headingBottom: Dp get() = globalMetric8
    val loadingItemSpace: Dp get() = globalMetric8
    val horizontalGap: Dp get() = globalMetric8
    val spacerSize: Dp get() = globalMetric8
    val level8: Dp get() = globalMetric8
    val chipHorizontalPadding: Dp get() = globalMetric12
    val level12: Dp get() = globalMetric12
    val cardPadding: Dp get() = globalMetric12
    val contentStartPadding: Dp get() = globalMetric16
    val headerEndPadding: Dp get() = globalMetric16
    val headerPadding: Dp get() = globalMetric16
    val endPadding: Dp get() = globalMetric16
    val screenHorizontal: Dp get() = globalMetric16
    val contentTop: Dp get() = globalMetric16
    val contentBottom: Dp get() = globalMetric16
    val buttonBottom: Dp get() = globalMetric16
    val sectionTopSpacing: Dp get() = globalMetric24
    val sectionBottomSpacing: Dp get() = globalMetric24
    val headingTop: Dp get() = globalMetric24
    val sectionTop: Dp get() = globalMetric24
    val sectionBottom: Dp get() = globalMetric24
    val textFieldHeight: Dp get() = globalMetric56
    val xxxLarge: Dp get() = globalMetric64
    val cardImageSize: Dp get() = globalMetric80
    // The recent recipients' sizes.
    val smallIconSize: Dp get() = globalMetric16
    val buttonSize: Dp get() = globalMetric40
    val menuItemHeight: Dp get() = globalMetric48
    val menuWidth: Dp get() = globalMetric160
    // The legacy language settings' gap above a card's first line.
    val deep: Dp get() = globalMetric8
}

/**
 * The default factory means a read with no provider above returns Spacing() with the default
 * metrics instead of failing. The default equality policy is structural, so providing an equal
 * Spacing() again on recomposition does not invalidate readers.
 */
val LocalSpacing = compositionLocalOf { Spacing() }

/**
 * All six accessors here return LocalSpacing.current, so they give identical values. The result
 * depends only on the nearest provider, not on which name the caller uses.
 */
val MaterialTheme.spacing: Spacing
    /**
     * The getter only reads a composition local and emits nothing, so it can be marked read-only.
     * Compose then creates no group for it, and it can be called from other read-only composables.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

val MaterialTheme.syralinSpacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

/**
 * A function named getSyralinSpacing on MaterialTheme would compile to the same JVM signature as
 * the syralinSpacing property getter. Renaming it on the JVM keeps the two declarations from
 * clashing.
 */
@Composable
@ReadOnlyComposable
@JvmName("syralinSpacingOf")
fun MaterialTheme.getSyralinSpacing(): Spacing = LocalSpacing.current

/**
 * Same renaming as above, here to avoid a clash with the getter of the Material 3 spacing
 * property.
 */
@Composable
@ReadOnlyComposable
@JvmName("spacingOf")
fun MaterialTheme.getSpacing(): Spacing = LocalSpacing.current

val MaterialTheme.appSpacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

/**
 * Code that imports Material 2's MaterialTheme reads the same spacing through this getter. Its JVM
 * getter takes a different receiver type from the Material 3 spacing getter, so the two coexist as
 * overloads.
 */
val androidx.compose.material.MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

/*
 * Builds light and dark Material 3 colour schemes, in a Syralin and a legacy variant, from shared
 * colour constants, and defines the theme composables that apply them. LegacyTheme and
 * SyralinTheme each read the system dark setting, use it to pick both a colour scheme and a
 * component palette, and provide spacing, typography and that palette as composition locals. Each
 * then wraps the content in MaterialTheme with AppShapes. The two differ in which palette local
 * they fill, so AppTheme nests one inside the other to supply both, and the remaining wrappers
 * forward straight to SyralinTheme.
 */
package cz.fenvinia.core_ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import cz.fenvinia.core_ui.theme.component_color.LocalComponentColor
import cz.fenvinia.core_ui.theme.component_color.LocalLegacyComponentColor
import cz.fenvinia.core_ui.theme.component_color.darkLegacyColorPalette
import cz.fenvinia.core_ui.theme.component_color.darkSyralinColorPalette
import cz.fenvinia.core_ui.theme.component_color.lightLegacyColorPalette
import cz.fenvinia.core_ui.theme.component_color.lightSyralinColorPalette

/**
 * Roles not set here, such as onPrimary or error, keep Material 3's dark defaults. primary,
 * secondary and tertiary all share PrimaryColor.
 */
private val darkColorScheme = darkColorScheme(
    primary = PrimaryColor,
    secondary = PrimaryColor,
    tertiary = PrimaryColor,
    background = DarkBackgroundColor,
    surface = DarkSurfaceColor,
    surfaceVariant = DarkSurfaceColor,
    surfaceTint = DarkSurfaceColor,
    surfaceContainer = DarkSurfaceContainerColor,
    surfaceContainerLow = DarkSurfaceColor,
)

/**
 * In this scheme background and surface share LightSurfaceColor, while the dark scheme gives
 * background its own colour. surfaceTint equals surface, and tonal elevation blends the tint over
 * the surface, so elevated surfaces stay unchanged.
 */
private val lightColorScheme = lightColorScheme(
    primary = PrimaryColor,
    secondary = PrimaryColor,
    tertiary = PrimaryColor,
    background = LightSurfaceColor,
    surface = LightSurfaceColor,
    surfaceVariant = LightSurfaceColor,
    surfaceTint = LightSurfaceColor,
    surfaceContainer = LightSurfaceContainerColor,
    surfaceContainerLow = LightSurfaceColor,
)

/**
 * Legacy schemes set primaryContainer but leave tertiary and surfaceContainer to Material 3
 * defaults, so they differ from the Syralin schemes there.
 */
private val legacyDarkColorScheme = darkColorScheme(
    primary = PrimaryColor,
    primaryContainer = DarkSurfaceColor,
    secondary = PrimaryColor,
    background = DarkBackgroundColor,
    surface = DarkSurfaceColor,
    surfaceVariant = DarkSurfaceColor,
    surfaceTint = DarkSurfaceColor,
    surfaceContainerLow = DarkSurfaceColor,
)

private val legacyLightColorScheme = lightColorScheme(
    primary = PrimaryColor,
    primaryContainer = LightSurfaceColor,
    secondary = PrimaryColor,
    background = LightSurfaceColor,
    surface = LightSurfaceColor,
    surfaceVariant = LightSurfaceColor,
    surfaceTint = LightSurfaceColor,
    surfaceContainerLow = LightSurfaceColor,
)

@Composable
fun LegacyTheme(
    content: @Composable () -> Unit
) {
    // This is read on each composition, so a system dark-mode switch recomposes the theme and
    // swaps the scheme and the palette together.
    val isDarkTheme = isSystemInDarkTheme()
    val themeColors = if (isDarkTheme) legacyDarkColorScheme else legacyLightColorScheme
    val componentColors = if (isDarkTheme) darkLegacyColorPalette else lightLegacyColorPalette

    CompositionLocalProvider(
        LocalSpacing provides Spacing(),
        LocalSyralinTypography provides syralinTypographyValue,
        LocalLegacyComponentColor provides componentColors,
    ) {
        // No typography is passed, so MaterialTheme.typography stays at Material 3's default. The
        // Syralin styles reach content only through LocalSyralinTypography.
        MaterialTheme(
            colorScheme = themeColors,
            shapes = AppShapes,
            content = content,
        )
    }
}

@Composable
fun OnboardingThemeForPreviews(content: @Composable () -> Unit) {
    // Previews get the same colours, spacing and typography as SyralinTheme.
    SyralinTheme(content)
}

/**
 * Inside AppTheme this runs under LegacyTheme. Its MaterialTheme colours then override the legacy
 * scheme, while the outer LocalLegacyComponentColor stays visible to content.
 */
@Composable
fun SyralinTheme(
    content: @Composable () -> Unit
) {
    val isDarkTheme = isSystemInDarkTheme()
    val themeColors = if (isDarkTheme) darkColorScheme else lightColorScheme
    val componentColors = if (isDarkTheme) darkSyralinColorPalette else lightSyralinColorPalette

    // Only LocalComponentColor is filled here. Content that reads LocalLegacyComponentColor must
    // also sit under LegacyTheme or AppTheme.
    CompositionLocalProvider(
        LocalSpacing provides Spacing(),
        LocalSyralinTypography provides syralinTypographyValue,
        LocalComponentColor provides componentColors,
    ) {
        MaterialTheme(
            colorScheme = themeColors,
            shapes = AppShapes,
            content = content,
        )
    }
}

// The app's shell (MainScreen's bottom bar) reads the legacy palette too: LegacyTheme provides it by the dark setting.
@Composable
fun AppTheme(content: @Composable () -> Unit) = LegacyTheme { SyralinTheme(content) }

// The names other screens wrap themselves in; all are SyralinTheme.
@Composable
fun Theme(content: @Composable () -> Unit) = SyralinTheme(content)

@Composable
fun ThemeWrapper(content: @Composable () -> Unit) = SyralinTheme(content)

@Composable
fun BaseTheme(content: @Composable () -> Unit) = SyralinTheme(content)

@Composable
fun PreviewTheme(content: @Composable () -> Unit) = SyralinTheme(content)

@Composable
fun ThemePreview(content: @Composable () -> Unit) = SyralinTheme(content)

@Composable
fun ThemeWithoutNavigationComponent(content: @Composable () -> Unit) = SyralinTheme(content)

@Composable
fun FenviniaTheme(content: @Composable () -> Unit) = SyralinTheme(content)

@Composable
fun TopBarTheme(content: @Composable () -> Unit) = SyralinTheme(content)

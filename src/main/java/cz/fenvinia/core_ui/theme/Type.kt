/*
 * Defines the text styles the UI draws with and the ways composables reach them. One
 * CustomTypography instance is built from bundled font resources and served through a
 * CompositionLocal whose default is that same instance. Every MaterialTheme accessor for
 * CustomTypography, for both Material 3 and the older material package, reads that local, so a
 * provider higher in the tree changes what all of them return. A second set,
 * LegacyCustomTypography, is exposed the same way, but its local is file-private, so nothing can
 * override it.
 */
package cz.fenvinia.core_ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import cz.fenvinia.core_ui.R

/**
 * Falls back to syralinTypography when no CompositionLocalProvider higher in the tree supplies a
 * value, so composables outside a providing root still get these styles.
 */
val LocalSyralinTypography: ProvidableCompositionLocal<CustomTypography> =
    compositionLocalOf<CustomTypography> { defaultSyralinTypography() }

/**
 * This is called only when a composable reads LocalSyralinTypography with no provider above it. It
 * returns the shared top-level instance rather than building a new one.
 */
private fun defaultSyralinTypography() = syralinTypography

/**
 * Every style uses Trim.Both, which drops the line-height space above the first line and below the
 * last. All styles but h3 center text in the line box; h3 aligns Top. Body letter spacing is
 * 0.25sp written as em of the style's own size. For example, largeBody1 uses (0.25 / 14).em, about
 * 0.0179em, which at 14sp comes back to 0.25sp. Headings use font c and bodies use a or b.
 * underlineBody1 is the only bold, underlined style.
 */
val syralinTypography = CustomTypography(

    h1 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.c)),
        fontSize = 32.sp,
        lineHeight = 40.sp,
        letterSpacing = 0.sp,
    ),

    h2 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.c)),
        fontSize = 24.sp,
        lineHeight = 32.sp,
        letterSpacing = 0.sp,
    ),

    h3 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Top,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.c)),
        fontSize = 20.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp,
    ),

    h4 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.c)),
        fontSize = 18.sp,
        lineHeight = 26.sp,
        letterSpacing = 0.sp,
    ),

    largeBody1 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.a)),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = (0.25 / 14).em,
    ),

    largeBody2 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.b)),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = (0.25 / 14).em,
    ),

    largeBody3 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.b)),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = (0.25 / 14).em,
    ),

    normalBody1 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.a)),
        fontSize = 12.sp,
        lineHeight = 18.sp,
        letterSpacing = (0.25 / 12).em,
    ),

    linkMedium = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.a)),
        fontSize = 12.sp,
        lineHeight = 18.sp,
        letterSpacing = (0.25 / 12).em,
    ),

    underlineBody1 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.a)),
        fontSize = 12.sp,
        lineHeight = 18.sp,
        letterSpacing = (0.25 / 12).em,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline,
    ),

    regularBody2 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.b)),
        fontSize = 12.sp,
        lineHeight = 18.sp,
        letterSpacing = (0.25 / 12).em,
    ),

    smallBody1 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.a)),
        fontSize = 10.sp,
        lineHeight = 16.sp,
        letterSpacing = (0.25 / 10).em,
    ),

    smallBody2 = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.b)),
        fontSize = 10.sp,
        lineHeight = 16.sp,
        letterSpacing = (0.25 / 10).em,
    ),

    smallCaps = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
        fontFamily = FontFamily(Font(R.font.b)),
        fontSize = 10.sp,
        lineHeight = 14.sp,
        letterSpacing = (0.25 / 10).em,
    ),
)

/**
 * This accessor and appTypography, typeStyle, customTypography and getSyralinTypography below are
 * interchangeable, since each returns LocalSyralinTypography.current.
 */
val MaterialTheme.syralinTypography: CustomTypography
    @Composable
    get() = LocalSyralinTypography.current

/**
 * This is a plain, non-composable getter for the top-level instance. It ignores any
 * CompositionLocalProvider, so inside a providing subtree it can differ from what the
 * MaterialTheme accessors return.
 */
val syralinTypographyValue: CustomTypography get() = syralinTypography

val MaterialTheme.appTypography: CustomTypography
    @Composable
    get() = LocalSyralinTypography.current

val MaterialTheme.typeStyle: CustomTypography
    @Composable
    get() = LocalSyralinTypography.current

val MaterialTheme.customTypography: CustomTypography
    @Composable
    get() = LocalSyralinTypography.current

/**
 * The JVM name keeps this function apart from the getter of the syralinTypography extension
 * property, which would otherwise compile to the same JVM signature.
 */
@Composable
@JvmName("syralinTypographyOf")
fun MaterialTheme.getSyralinTypography(): CustomTypography = LocalSyralinTypography.current

/**
 * Being private, this local can't be provided outside this file, and no provider is given here, so
 * reading it always yields the default instance.
 */
private val LocalLegacySyralinTypography =
    compositionLocalOf<LegacyCustomTypography> { defaultLegacySyralinTypography() }

private fun defaultLegacySyralinTypography() = legacySyralinTypography

/**
 * Unlike the others, the badge style uses the device font named sans-serif-medium instead of a
 * bundled font resource. Weight 600 is semibold. These styles set no lineHeight, letterSpacing or
 * lineHeightStyle, unlike syralinTypography.
 */
private val legacySyralinTypography = LegacyCustomTypography(

    captionSecondaryAllCaps = TextStyle(
        fontFamily = FontFamily(
            Font(
                DeviceFontFamilyName("sans-serif-medium"),
                weight = FontWeight.Medium
            )
        ), fontSize = 12.sp
    ),

    subheadMedium = TextStyle(
        fontFamily = FontFamily(Font(R.font.a)),
        fontSize = 16.sp
    ),

    body1Secondary = TextStyle(
        fontFamily = FontFamily(Font(R.font.b)),
        fontSize = 14.sp
    ),

    titleSecBold = TextStyle(
        fontFamily = FontFamily(Font(R.font.a)),
        fontWeight = FontWeight(weight = 600),
        fontSize = 20.sp
    ),

    titleMainBold = TextStyle(
        fontFamily = FontFamily(Font(R.font.a)),
        fontWeight = FontWeight(weight = 600),
        fontSize = 22.sp
    )
)

/**
 * With no provider in this file, callers get legacySyralinTypography, the same instance everywhere
 * in the composition.
 */
val MaterialTheme.legacySyralinTypography: LegacyCustomTypography
    @Composable
    get() = LocalLegacySyralinTypography.current

@Composable
@JvmName("appTypographyOf")
fun MaterialTheme.getAppTypography(): CustomTypography = LocalSyralinTypography.current

@Composable
@JvmName("legacySyralinTypographyOf")
fun MaterialTheme.getLegacySyralinTypography(): LegacyCustomTypography = legacySyralinTypography

val androidx.compose.material.MaterialTheme.appTypography: CustomTypography
    @Composable
    get() = LocalSyralinTypography.current

/**
 * This reads the private instance directly, bypassing LocalLegacySyralinTypography, and returns
 * the same object as the Material 3 legacySyralinTypography accessor.
 */
val androidx.compose.material.MaterialTheme.oldDesignTypography: LegacyCustomTypography
    @Composable
    get() = legacySyralinTypography

/**
 * This is the Material 3 counterpart of oldDesignTypography and returns the same legacy instance.
 */
@Composable
fun MaterialTheme.getOldDesignTypography(): LegacyCustomTypography = legacySyralinTypography

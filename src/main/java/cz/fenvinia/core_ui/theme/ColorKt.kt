/*
 * Defines the app's colours as Compose Color values built from 32-bit ARGB literals, then
 * republishes chosen ones under the names that screens and the Material theme read. Every name
 * after the PALETTE_ block is a plain alias of a PALETTE_ constant, so changing a PALETTE_ value
 * changes all of its aliases at once. The private constants are reachable only inside this file.
 * JVM-name annotations keep Kotlin names that compile to the same getter name apart in the
 * compiled class.
 */
package cz.fenvinia.core_ui.theme

import androidx.compose.ui.graphics.Color

private val PALETTE_01 = Color(0xFF00C713)
private val PALETTE_02 = Color(0xFF00790C)
val PALETTE_03 = Color(0xFFFFAA00)
private val PALETTE_04 = Color(0xFFEEFF00)
/**
 * PALETTE_05 refers to PALETTE_03 rather than repeating its literal, so editing PALETTE_03 moves
 * both.
 */
private val PALETTE_05 = PALETTE_03
private val PALETTE_06 = Color(0xFFF44336)
val PALETTE_07 = Color(0xFF808080)
private val PALETTE_08 = Color(0xFF404040)
private val PALETTE_09 = Color(0xFF202020)
private val PALETTE_10 = Color(0xFFEEEEEE)
private val PALETTE_11 = Color(0xFFBB86FC)
private val PALETTE_12 = Color(0xFF6200EE)
private val PALETTE_13 = Color(0xFF3700B3)
private val PALETTE_14 = Color(0xFF03DAC5)
val PALETTE_15 = Color(0xFFBA1B02)
val PALETTE_16 = Color(0xFFC84935)
val PALETTE_17 = Color(0xFFD67667)
val PALETTE_18 = Color(0xFFE3A49A)
val PALETTE_19 = Color(0xFFF1D1CC)
val PALETTE_20 = Color(0xFFF8E8E6)
private val PALETTE_21 = Color(0xFFFCF4F2)
val PALETTE_22 = Color(0xFF8C91A9)
val PALETTE_23 = Color(0xFFA3A7BA)
val PALETTE_24 = Color(0xFFBABDCB)
val PALETTE_25 = Color(0xFFD1D3DD)
val PALETTE_26 = Color(0xFFE8E9EE)
val PALETTE_27 = Color(0xFFF4F4F6)
val PALETTE_28 = Color(0xFFF9FAFB)
/**
 * PALETTE_29 repeats PALETTE_22's literal instead of referring to it, so the two are equal now but
 * change independently.
 */
val PALETTE_29 = Color(0xFF8C91A9)
val PALETTE_30 = Color(0xFF73778B)
val PALETTE_31 = Color(0xFF5A5D6D)
val PALETTE_32 = Color(0xFF41434F)
val PALETTE_33 = Color(0xFF282931)
val PALETTE_34 = Color(0xFF1C1C22)
val PALETTE_35 = Color(0xFF15151B)
val PALETTE_36 = Color(0xFFFFFFFF)
val PALETTE_37 = Color(0xFF2D2F33)
private val PALETTE_38 = Color(0xFF000000)
val PALETTE_39 = Color(0xFF0D9C82)
val PALETTE_40 = Color(0xFFE7F5F3)
val PALETTE_41 = Color(0xFFE89313)
val PALETTE_42 = Color(0xFFFDF4E7)
val PALETTE_43 = Color(0xFF9B1500)
val PALETTE_44 = Color(0xFF131317)
private val PALETTE_45 = Color(0xFF1A1A20)
/**
 * PALETTE_46 repeats PALETTE_34's literal, and PALETTE_48 repeats PALETTE_15's; each is a separate
 * constant.
 */
val PALETTE_46 = Color(0xFF1C1C22)
val PALETTE_47 = Color(0xFF0F0F13)
val PALETTE_48 = Color(0xFFBA1B02)
val PALETTE_49 = Color(0xFFD8D8D8)
/**
 * The top byte is alpha: 0xDE is 222 of 255, about 87% opaque black, and 0x8A on the next line is
 * 138 of 255, about 54%.
 */
val PALETTE_50 = Color(0xDE000000)
val PALETTE_51 = Color(0x8A000000)
val PALETTE_52 = Color(0xFFFFFFFF)
val PALETTE_53 = Color(0xFFF8F8F8)
val PALETTE_54 = Color(0xFFFFFFFF)
/**
 * An alpha of 0xB3 is 179 of 255, which makes this white about 70% opaque.
 */
val PALETTE_55 = Color(0xB3FFFFFF)
val PALETTE_56 = Color(0xFF000000)
val PALETTE_57 = Color(0xFF1C1C1D)

// The names the screens use for the palette above.
val paletteColor3 = PALETTE_03
val paletteColor7 = PALETTE_07
val paletteColor15 = PALETTE_15
val paletteColor16 = PALETTE_16
val paletteColor17 = PALETTE_17
val paletteColor18 = PALETTE_18
val paletteColor19 = PALETTE_19
val paletteColor20 = PALETTE_20
val paletteColor22 = PALETTE_22
val paletteColor23 = PALETTE_23
val paletteColor24 = PALETTE_24
val paletteColor25 = PALETTE_25
val paletteColor26 = PALETTE_26
val paletteColor27 = PALETTE_27
val paletteColor28 = PALETTE_28
val paletteColor29 = PALETTE_29
val paletteColor30 = PALETTE_30
val paletteColor31 = PALETTE_31
val paletteColor32 = PALETTE_32
val paletteColor33 = PALETTE_33
val paletteColor34 = PALETTE_34
val paletteColor35 = PALETTE_35
val paletteColor36 = PALETTE_36
val paletteColor37 = PALETTE_37
val paletteColor39 = PALETTE_39
val paletteColor40 = PALETTE_40
val paletteColor41 = PALETTE_41
val paletteColor42 = PALETTE_42
val paletteColor43 = PALETTE_43
val paletteColor44 = PALETTE_44
val paletteColor47 = PALETTE_47
val paletteColor48 = PALETTE_48
val paletteColor50 = PALETTE_50
val paletteColor51 = PALETTE_51
val paletteColor52 = PALETTE_52
val paletteColor53 = PALETTE_53
val paletteColor54 = PALETTE_54
val paletteColor55 = PALETTE_55
val paletteColor56 = PALETTE_56
val paletteColor57 = PALETTE_57
/**
 * This getter would compile to getPaletteColor15, the same JVM name as paletteColor15's getter, so
 * it is emitted as PaletteColor15 instead.
 */
@get:JvmName("PaletteColor15")
val PaletteColor15 = PALETTE_15
/**
 * The getter is emitted as PaletteColor49, so JVM callers reach it by that name.
 */
@get:JvmName("PaletteColor49")
val PaletteColor49 = PALETTE_49

// The Material colour scheme's colours (Theme.kt).
val PrimaryColor = PALETTE_15
val DarkBackgroundColor = PALETTE_47
val DarkSurfaceColor = PALETTE_44
val DarkSurfaceContainerColor = PALETTE_34
val LightSurfaceColor = PALETTE_36
val LightSurfaceContainerColor = PALETTE_27
val switchCheckedThumbColor = PALETTE_36
val switchCheckedTrackColor = PALETTE_15
val offlineTextColor = PALETTE_22
// The marker drawn beside the active Z-BOX slot: the dark red of the slot's shadow.
val SkewedSquareColor = PALETTE_43
// The favourite-place preference radio: its ring when selected and its dot, in the primary colour.
val borderKeyColor = PrimaryColor

// Palette colours read in their getter form, and the primary colour under its short name.
@JvmName("paletteColor15Of")
fun getPaletteColor15(): Color = PALETTE_15
@JvmName("paletteColor16Of")
fun getPaletteColor16(): Color = PALETTE_16
@JvmName("paletteColor20Of")
fun getPaletteColor20(): Color = PALETTE_20
@JvmName("paletteColor43Of")
fun getPaletteColor43(): Color = PALETTE_43
/**
 * Primary, HighlightColor and ProgressIndicatorColor read PrimaryColor, so they follow it if it is
 * repointed.
 */
val Primary = PrimaryColor
val HighlightColor = PrimaryColor
val LightAppBarContent = PALETTE_37
val DarkAppBarContent = PALETTE_36
// The recent recipients' neutral 600 text and their spinner, in the primary colour.
val N600 = PALETTE_30
val ProgressIndicatorColor = PrimaryColor

/*
 * Builds the dark variant of the component colours from shared paletteColor constants and exposes
 * whichever palette the composition provides. Private values each fill one component's colour
 * class, and darkSyralinColorPalette gathers them, with a nested SyralinPaletteColor of general
 * colours, into one SyralinColorPalette; darkLegacyColorPalette does the same for the older
 * LegacySyralinColorPalette. Two CompositionLocals hold the current palettes and default to the
 * light ones, so the dark values take effect only where a caller provides them. Many extension
 * properties and functions on both the Material 3 and Material 2 MaterialTheme objects read those
 * same locals under different names, and they must be called from composition.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import cz.fenvinia.core_ui.theme.paletteColor15
import cz.fenvinia.core_ui.theme.paletteColor16
import cz.fenvinia.core_ui.theme.paletteColor17
import cz.fenvinia.core_ui.theme.paletteColor18
import cz.fenvinia.core_ui.theme.paletteColor19
import cz.fenvinia.core_ui.theme.paletteColor20
import cz.fenvinia.core_ui.theme.paletteColor22
import cz.fenvinia.core_ui.theme.paletteColor23
import cz.fenvinia.core_ui.theme.paletteColor24
import cz.fenvinia.core_ui.theme.paletteColor26
import cz.fenvinia.core_ui.theme.paletteColor29
import cz.fenvinia.core_ui.theme.paletteColor30
import cz.fenvinia.core_ui.theme.paletteColor31
import cz.fenvinia.core_ui.theme.paletteColor32
import cz.fenvinia.core_ui.theme.paletteColor33
import cz.fenvinia.core_ui.theme.paletteColor34
import cz.fenvinia.core_ui.theme.paletteColor35
import cz.fenvinia.core_ui.theme.paletteColor36
import cz.fenvinia.core_ui.theme.paletteColor37
import cz.fenvinia.core_ui.theme.paletteColor39
import cz.fenvinia.core_ui.theme.paletteColor41
import cz.fenvinia.core_ui.theme.paletteColor43
import cz.fenvinia.core_ui.theme.paletteColor44
import cz.fenvinia.core_ui.theme.paletteColor47
import cz.fenvinia.core_ui.theme.paletteColor54
import cz.fenvinia.core_ui.theme.paletteColor55
import cz.fenvinia.core_ui.theme.paletteColor56
import cz.fenvinia.core_ui.theme.paletteColor57

/**
 * Top-level private vals like this are created once, when the file's facade class is initialised,
 * and each is passed into darkSyralinColorPalette below. Both background fields hold
 * Color.Unspecified, Compose's sentinel whose isSpecified is false, so no real colour is stored
 * for them. The border goes from paletteColor32 unfocused to paletteColor36 focused, while both
 * labels stay paletteColor36.
 */
private val textFieldSyralinColor =
    TextFieldSyralinColor(
        unfocusedLabelColor = paletteColor36,
        unfocusedBorderColor = paletteColor32,
        focusedBorderColor = paletteColor36,
        focusedLabelColor = paletteColor36,
        errorBorderColor = paletteColor15,
        cursorColor = paletteColor36,
        backgroundColor = Color.Unspecified,
        backgroundPhone = Color.Unspecified,
        disabledColor = paletteColor33,
        textColor = paletteColor36,
        labelColor = paletteColor36,
        errorTextColor = paletteColor15
    )

/**
 * Default and disabled borders share paletteColor32, and typing and entered share paletteColor36,
 * so only the disabled background paletteColor35 separates disabled from default. The error colour
 * here is paletteColor16, not the paletteColor15 the text field uses.
 */
private val numberInputSyralinColor =
    NumberInputSyralinColor(
        borderDefault = paletteColor32,
        borderTyping = paletteColor36,
        borderEntered = paletteColor36,
        borderDisabled = paletteColor32,
        errorColor = paletteColor16,
        textColor = paletteColor36,
        backgroundColor = Color.Unspecified,
        disabledBackgroundColor = paletteColor35
    )

/**
 * Through DropDownSyralinColor's getters, focusedBorderColor reads borderSelected and
 * unfocusedBorderColor reads borderDefault. Both are paletteColor32 here, so the border colour
 * does not change on focus in this palette.
 */
private val dropDownSyralinColor =
    DropDownSyralinColor(
        borderDefault = paletteColor32,
        borderSelected = paletteColor32,
        borderDisabled = paletteColor35,
        textColor = paletteColor36,
        iconColor = paletteColor29,
        backgroundColor = paletteColor36
    )

private val searchBarSyralinColor =
    SearchBarSyralinColor(
        iconColor = paletteColor36,
        typingTextColor = paletteColor36,
        backgroundColor = paletteColor34,
        textLabelColor = paletteColor31
    )

/**
 * Both backgrounds are paletteColor23, so selected and unselected menu entries differ only in text
 * colour: paletteColor16 against paletteColor37.
 */
private val tabControllerSyralinColor =
    TabControllerSyralinColor(
        backgroundColor = paletteColor23,
        selectedBackgroundMenuColor = paletteColor23,
        textActiveMenuColor = paletteColor16,
        textMenuColor = paletteColor37
    )

/**
 * Each of the four states (checked or not, enabled or not) sets its own thumb, track and border
 * colours. The checked track and border share paletteColor15, and the disabled checked thumb keeps
 * the enabled paletteColor36 while its track and border move to paletteColor17.
 */
private val switchSyralinColor =
    SwitchSyralinColor(
        checkedThumbColor = paletteColor36,
        uncheckedThumbColor = paletteColor30,
        checkedTrackColor = paletteColor15,
        uncheckedTrackColor = paletteColor33,
        checkedBorderColor = paletteColor15,
        uncheckedBorderColor = paletteColor30,
        disabledCheckedThumbColor = paletteColor36,
        disabledCheckedTrackColor = paletteColor17,
        disabledCheckedBorderColor = paletteColor17,
        disabledUncheckedThumbColor = paletteColor31,
        disabledUncheckedTrackColor = paletteColor35,
        disabledUncheckedBorderColor = paletteColor31
    )

private val progressBarSyralinColor =
    ProgressBarSyralinColor(
        progressColor = paletteColor36,
        backgroundColor = paletteColor37,
        remainingSteps = paletteColor33
    )

/**
 * The success, info and error alerts share paletteColor36 for icon and text and differ only in
 * background: paletteColor39, paletteColor41 and paletteColor15.
 */
private val successAlertSyralinColor =
    SuccessAlertSyralinColor(
        backgroundColor = paletteColor39,
        iconColor = paletteColor36,
        textColor = paletteColor36
    )

private val infoAlertSyralinColor =
    InfoAlertSyralinColor(
        backgroundColor = paletteColor41,
        iconColor = paletteColor36,
        textColor = paletteColor36
    )

private val errorAlertSyralinColor =
    ErrorAlertSyralinColor(
        backgroundColor = paletteColor15,
        iconColor = paletteColor36,
        textColor = paletteColor36
    )

/**
 * Uses the same type as errorAlertSyralinColor and differs only in background: paletteColor33
 * instead of paletteColor15, the colour syralinIconColor uses as brandColor.
 */
private val errorAlertInlineSyralinColor =
    ErrorAlertSyralinColor(
        backgroundColor = paletteColor33,
        iconColor = paletteColor36,
        textColor = paletteColor36
    )

private val loadingToastSyralinColor =
    LoadingToastSyralinColor(
        backgroundColor = paletteColor32,
        iconColor = paletteColor36,
        textColor = paletteColor36
    )

/**
 * The active state moves both border and text to paletteColor16, whereas in the default state the
 * border (paletteColor32) and text (paletteColor36) differ.
 */
private val chipSyralinColor =
    ChipSyralinColor(
        borderDefaultColor = paletteColor32,
        borderActiveColor = paletteColor16,
        defaultTextColor = paletteColor36,
        activeTextColor = paletteColor16
    )

/**
 * The disabled selector's paletteColor22 is the same entry as textDescription in
 * syralinPaletteColor and the secondary button's textDisabledColor.
 */
private val checkboxSyralinColor =
    CheckboxSyralinColor(
        backgroundColor = paletteColor33,
        selectorColor = paletteColor36,
        disabledBackgroundColor = paletteColor34,
        disabledSelectorColor = paletteColor22
    )

/**
 * The enabled background paletteColor15 is the same entry used for iconBrand, error borders and
 * the error alert background, so changing that constant recolours all of them together.
 */
private val primaryButtonSyralinColor =
    PrimaryButtonSyralinColor(
        backgroundColor = paletteColor15,
        backgroundPressedColor = paletteColor43,
        backgroundDisabledColor = paletteColor32,
        backgroundLoadingColor = paletteColor36,
        contentColor = paletteColor36,
        contentDisabledColor = paletteColor29,
        iconLoadingColor = paletteColor36
    )

private val onboardingSyralinColor =
    OnboardingSyralinColor(
        backgroundColor = paletteColor47,
        bookmarkColor = paletteColor44
    )

/**
 * Unlike the primary button, the loading background equals the normal background (paletteColor33),
 * and the pressed state switches it to paletteColor32.
 */
private val secondaryButtonSyralinColor =
    SecondaryButtonSyralinColor(
        backgroundColor = paletteColor33,
        backgroundPressedColor = paletteColor32,
        backgroundDisabledColor = paletteColor34,
        backgroundLoadingColor = paletteColor33,
        contentColor = paletteColor36,
        textDisabledColor = paletteColor22,
        iconLoadingColor = paletteColor36
    )

private val iconTextButtonSyralinColor =
    IconTextButtonSyralinColor(
        defaultColor = paletteColor16,
        pressedColor = paletteColor15,
        disabledColor = paletteColor24
    )

private val lineSyralinColor =
    LineSyralinColor(
        backgroundColor = paletteColor26
    )

private val iconTitleValueSwitchColor =
    IconTitleValueSwitchColor(
        iconColor = paletteColor15,
        titleColor = paletteColor36,
        valueColor = paletteColor36
    )

/**
 * backgroundColor paletteColor33 is also appBarBackgroundColor in darkLegacyColorPalette, so both
 * palettes give the app bar the same background entry.
 */
private val appBarColor =
    AppBarColor(
        backgroundColor = paletteColor33,
        textColor = paletteColor36,
        iconColor = paletteColor36
    )

private val navigationTileSyralinColor =
    NavigationTileSyralinColor(
        defaultColor = paletteColor16,
        leadingIconColor = paletteColor15,
        titleColor = paletteColor36,
        valueColor = paletteColor36,
        capsColor = paletteColor29,
        arrowIconColor = paletteColor36
    )

private val expandableTitleValueColor =
    ExpandableTitleValueColor(
        iconColor = paletteColor16,
        titleColor = paletteColor36,
        valueColor = paletteColor36
    )

private val userAvatarColor =
    UserAvatarColor(
        backgroundColor = paletteColor33,
        textColor = paletteColor36
    )

private val dividerColor =
    DividerColor(
        color = paletteColor32
    )

private val textWithIconsColor =
    TextWithIconsColor(
        textColor = paletteColor16,
        iconsColor = paletteColor16,
        enabledColor = paletteColor31
    )

/**
 * General colours grouped by role, separate from the per-component classes above. Several reuse
 * component entries: iconBrand and alertIconError are both paletteColor15, the primary button's
 * background.
 */
private val syralinPaletteColor =
    SyralinPaletteColor(
        background =
            SyralinBackgroundColor(
                backgroundFill = paletteColor33,
                backgroundPrimary = paletteColor47,
                backgroundCard = paletteColor34
            ),
        text =
            SyralinTextColor(
                textPrimary = paletteColor36,
                textDescription = paletteColor22,
                textLabel = paletteColor29
            ),
        icon =
            SyralinIconColor(
                iconActive = paletteColor36,
                iconSuccess = paletteColor39,
                iconBrand = paletteColor15
            ),
        border =
            SyralinBorderColor(
                strokeDefault = paletteColor26
            ),
        alert =
            SyralinAlertColor(
                alertFillError = paletteColor20,
                alertIconError = paletteColor15
            )
    )

/**
 * The gradient's endColor and the minimap's boxActiveBackgroundColor are Color.Unspecified and
 * hold no real colour. boxBackgroundColor is paletteColor32 with its alpha replaced by 0.16f,
 * because Color.copy's first parameter is alpha. That makes it a 16% opaque version of the
 * minimap's default box colour.
 */
private val zboxLayoutColor =
    ZboxLayoutColor(
        inActiveBoxColor = paletteColor19,
        isOnTheSameRowOrColumnAsActive = paletteColor18,
        defaultBoxColor = paletteColor15,
        zboxLayoutGradientColor =
            ZboxLayoutGradientColor(
                startColor = paletteColor47,
                endColor = Color.Unspecified
            ),
        zboxLayoutBorderColor = paletteColor32,
        zboxLayoutMinimapColor =
            ZboxLayoutMinimapColor(
                activeBoxColor = paletteColor24,
                activeBoxBorderColor = paletteColor15,
                defaultBoxColor = paletteColor32,
                defaultBoxBorderColor = paletteColor32,
                boxBackgroundColor = paletteColor32.copy(0.16f),
                boxActiveBackgroundColor = Color.Unspecified
            )
    )

/**
 * This is the public dark palette: plain values for the overall background and text, then one
 * field per component built from the private vals. errorAlertWithButton takes the inline variant
 * rather than errorAlertSyralinColor. It reaches readers only when handed to syralinColorsLocal
 * through a provider, since the local defaults to the light palette.
 */
val darkSyralinColorPalette =
    SyralinColorPalette(
        backgroundColor = paletteColor47,
        backgroundColorSecondary = paletteColor36,
        textColor = paletteColor36,
        textColorSecondary = paletteColor22,
        textField = textFieldSyralinColor,
        numberInput = numberInputSyralinColor,
        dropDownMenu = dropDownSyralinColor,
        searchBar = searchBarSyralinColor,
        tabController = tabControllerSyralinColor,
        switch = switchSyralinColor,
        progressBar = progressBarSyralinColor,
        successAlert = successAlertSyralinColor,
        infoAlert = infoAlertSyralinColor,
        errorAlert = errorAlertSyralinColor,
        errorAlertWithButton = errorAlertInlineSyralinColor,
        loadingToast = loadingToastSyralinColor,
        chip = chipSyralinColor,
        checkbox = checkboxSyralinColor,
        primaryButton = primaryButtonSyralinColor,
        secondaryButton = secondaryButtonSyralinColor,
        iconTextButton = iconTextButtonSyralinColor,
        onboardingSyralinColor = onboardingSyralinColor,
        navigationTile = navigationTileSyralinColor,
        expandableTitleValue = expandableTitleValueColor,
        userAvatarColors = userAvatarColor,
        line = lineSyralinColor,
        iconTitleValueSwitch = iconTitleValueSwitchColor,
        appBarColor = appBarColor,
        dividerColor = dividerColor,
        textWithIcon = textWithIconsColor,
        syralinColorPalette = syralinPaletteColor,
        zboxLayoutColor = zboxLayoutColor
    )

/**
 * Mixes shared palette entries with literal Color(Long) values, which Compose reads as packed
 * ARGB. Those literals are not tied to the paletteColor constants, so editing a palette constant
 * leaves them unchanged.
 */
val darkLegacyColorPalette =
    LegacySyralinColorPalette(
        globalPrimary = Color(0xFFBA1B02),
        globalTextPrimary = paletteColor54,
        globalTextSecondary = paletteColor55,
        globalTextOnPrimary = Color(0xFFFFFFFF),
        globalBgFront = paletteColor57,
        globalBgBack = paletteColor56,
        globalGreenPrimary = Color(0xFF27B151),
        snackbarBg = Color(0xFFD1D1D1),
        snackbarText = Color(0xFF2D2F33),
        bottomAppBarBackgroundColor = Color(0xFF363636),
        appBarBackgroundColor = paletteColor33,
        globalSecondaryButtonWIconBg = Color(0xFF343434)
    )

/**
 * compositionLocalOf runs its default lambda only when no provider exists above the reader.
 * Without a provider, every getter below returns lightSyralinColorPalette, not
 * darkSyralinColorPalette. When a provided value changes, code that read current recomposes.
 */
val syralinColorsLocal = compositionLocalOf { lightSyralinColorPalette }

/**
 * The same rule holds for the legacy palette: with no provider, reads get lightLegacyColorPalette.
 */
val legacySyralinColorsLocal = compositionLocalOf { lightLegacyColorPalette }

/* Provider of the legacy color palette. */
val MaterialTheme.legacySyralinColors: LegacySyralinColorPalette
    @Composable
    @ReadOnlyComposable
    get() = legacySyralinColorsLocal.current

/* Provider of the usual color palette. */
val MaterialTheme.syralinColors: SyralinColorPalette
    /**
     * Same lookup as legacySyralinColors. Without a provider it falls back to syralinColorPalette.
     */
    @Composable
    @ReadOnlyComposable
    get() = syralinColorsLocal.current

/**
 * Each alias refers to the same CompositionLocal object, so a value provided through
 * LocalComponentColor is what syralinColorsLocal.current returns, and the reverse.
 */
val LocalComponentColor = syralinColorsLocal

val LocalLegacyComponentColor = legacySyralinColorsLocal

/**
 * componentColors, componentColor, appColors, darkMode and syralinColors all return the same
 * provided palette. Despite its name, darkMode returns the light palette when nothing is provided.
 */
val MaterialTheme.componentColors: SyralinColorPalette
    @Composable
    @ReadOnlyComposable
    get() = syralinColorsLocal.current

val MaterialTheme.componentColor: SyralinColorPalette
    @Composable
    @ReadOnlyComposable
    get() = syralinColorsLocal.current

val MaterialTheme.appColors: SyralinColorPalette
    /**
     * On the JVM this getter would be named getAppColors(MaterialTheme), the same signature as the
     * getAppColors function below; JvmName renames it to avoid the clash.
     */
    @JvmName("appColorsOf")
    @Composable
    @ReadOnlyComposable
    get() = syralinColorsLocal.current

val MaterialTheme.darkMode: SyralinColorPalette
    @Composable
    @ReadOnlyComposable
    get() = syralinColorsLocal.current

val lightComponentColor get() = lightSyralinColorPalette

/**
 * Its JVM name would equal the syralinColors getter's getSyralinColors(MaterialTheme), so JvmName
 * gives it syralinColorsOf; Kotlin callers still write getSyralinColors().
 */
@Composable
@ReadOnlyComposable
@JvmName("syralinColorsOf")
fun MaterialTheme.getSyralinColors(): SyralinColorPalette = syralinColorsLocal.current

/**
 * This needs no JvmName because the clashing name belongs to the appColors getter, which is
 * renamed instead.
 */
@Composable
@ReadOnlyComposable
fun MaterialTheme.getAppColors(): SyralinColorPalette = syralinColorsLocal.current

/**
 * It is renamed on the JVM because the Material 3 componentColors getter takes the same name. The
 * Material 2 getter has a different receiver type, so it does not clash.
 */
@Composable
@ReadOnlyComposable
@JvmName("componentColorsOf")
fun MaterialTheme.getComponentColors(): SyralinColorPalette = syralinColorsLocal.current

@Composable
@ReadOnlyComposable
fun MaterialTheme.darkModeColors(): SyralinColorPalette = syralinColorsLocal.current

/**
 * JvmName avoids a clash with the legacySyralinColors getter, whose JVM name is
 * getLegacySyralinColors(MaterialTheme).
 */
@Composable
@ReadOnlyComposable
@JvmName("legacySyralinColorsOf")
fun MaterialTheme.getLegacySyralinColors(): LegacySyralinColorPalette = legacySyralinColorsLocal.current

/**
 * Returns the same provided legacy palette as getLegacySyralinColors.
 */
@Composable
@ReadOnlyComposable
fun MaterialTheme.getOldDesignColors(): LegacySyralinColorPalette = legacySyralinColorsLocal.current

/**
 * These extensions are on Material 2's MaterialTheme object, a different receiver type from the
 * Material 3 ones above, so the same names compile side by side. Which one applies depends on the
 * MaterialTheme a caller imports, and both read the same local.
 */
val androidx.compose.material.MaterialTheme.componentColors: SyralinColorPalette
    @Composable
    @ReadOnlyComposable
    get() = syralinColorsLocal.current

val androidx.compose.material.MaterialTheme.darkMode: SyralinColorPalette
    @Composable
    @ReadOnlyComposable
    get() = syralinColorsLocal.current

/**
 * Returns the whole palette rather than one alert's colours; callers pick successAlert, infoAlert,
 * errorAlert or errorAlertWithButton from it.
 */
val androidx.compose.material.MaterialTheme.alertColors: SyralinColorPalette
    @Composable
    @ReadOnlyComposable
    get() = syralinColorsLocal.current

// The old design's alert: the palette with the snackbar's colours as its background and text.
val androidx.compose.material.MaterialTheme.oldDesignAlertColors: LegacySyralinColorPalette
    /**
     * run makes snackbarBg and snackbarText refer to the palette just read, and copy returns a new
     * palette with only those two fields replaced, built again on every read. With
     * darkLegacyColorPalette provided, globalBgFront becomes its snackbarBg, Color(0xFFD1D1D1).
     */
    @Composable
    @ReadOnlyComposable
    get() = legacySyralinColorsLocal.current.run { copy(globalBgFront = snackbarBg, globalTextPrimary = snackbarText) }

/**
 * Returns only the textField group of the provided palette, so with no provider it gives the light
 * palette's text field colours.
 */
val androidx.compose.material.MaterialTheme.inputColors: TextFieldSyralinColor
    @Composable
    @ReadOnlyComposable
    get() = syralinColorsLocal.current.textField

/* The surfaces' palette of the legacy language settings: the usual one. */
val androidx.compose.material.MaterialTheme.surfaceColors: SyralinColorPalette
    /**
     * Returns the full palette, the same value componentColors gives on this receiver.
     */
    @Composable
    @ReadOnlyComposable
    get() = syralinColorsLocal.current

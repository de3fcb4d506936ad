/*
 * Builds lightSyralinColorPalette by first creating one private color holder per component, each
 * filled from the shared paletteColorNN constants, then passing every holder into a single
 * SyralinColorPalette. All values are top-level vals, so each holder is built once when the file's
 * class is initialized and the same instances are shared by every reader. The holders sit above
 * the palette because top-level initializers in one file run in text order. A separate value,
 * lightLegacyColorPalette, fills LegacySyralinColorPalette, mixing palette constants with literal
 * ARGB colors.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color
import cz.fenvinia.core_ui.theme.paletteColor15
import cz.fenvinia.core_ui.theme.paletteColor16
import cz.fenvinia.core_ui.theme.paletteColor18
import cz.fenvinia.core_ui.theme.paletteColor19
import cz.fenvinia.core_ui.theme.paletteColor20
import cz.fenvinia.core_ui.theme.paletteColor22
import cz.fenvinia.core_ui.theme.paletteColor23
import cz.fenvinia.core_ui.theme.paletteColor24
import cz.fenvinia.core_ui.theme.paletteColor25
import cz.fenvinia.core_ui.theme.paletteColor26
import cz.fenvinia.core_ui.theme.paletteColor27
import cz.fenvinia.core_ui.theme.paletteColor28
import cz.fenvinia.core_ui.theme.paletteColor29
import cz.fenvinia.core_ui.theme.paletteColor36
import cz.fenvinia.core_ui.theme.paletteColor37
import cz.fenvinia.core_ui.theme.paletteColor39
import cz.fenvinia.core_ui.theme.paletteColor40
import cz.fenvinia.core_ui.theme.paletteColor41
import cz.fenvinia.core_ui.theme.paletteColor42
import cz.fenvinia.core_ui.theme.paletteColor43
import cz.fenvinia.core_ui.theme.paletteColor50
import cz.fenvinia.core_ui.theme.paletteColor51
import cz.fenvinia.core_ui.theme.paletteColor52
import cz.fenvinia.core_ui.theme.paletteColor53

/**
 * Both backgrounds are Color.Unspecified, Compose's unset sentinel rather than a real color, so
 * code reading them sees isSpecified as false.
 */
@Suppress("MagicNumber")
private val textFieldColor = TextFieldSyralinColor(
    textColor = paletteColor37,
    labelColor = paletteColor37,
    focusedLabelColor = paletteColor37,
    unfocusedBorderColor = paletteColor25,
    focusedBorderColor = paletteColor37,
    errorBorderColor = paletteColor25,
    unfocusedLabelColor = paletteColor15,
    cursorColor = paletteColor37,
    backgroundColor = Color.Unspecified,
    backgroundPhone = Color.Unspecified,
    disabledColor = paletteColor26,
    errorTextColor = paletteColor15
)

/**
 * Typing and entered states share paletteColor37 for the border, while default and disabled both
 * use paletteColor25; a disabled field is marked by disabledBackgroundColor instead.
 */
@Suppress("MagicNumber")
private val numberInputColor = NumberInputSyralinColor(
    borderDefault = paletteColor25,
    borderTyping = paletteColor37,
    borderEntered = paletteColor37,
    borderDisabled = paletteColor25,
    errorColor = paletteColor16,
    textColor = paletteColor37,
    backgroundColor = Color.Unspecified,
    disabledBackgroundColor = paletteColor28
)

@Suppress("MagicNumber")
private val dropDownColor = DropDownSyralinColor(
    textColor = paletteColor37,
    borderDefault = paletteColor37,
    borderSelected = paletteColor26,
    borderDisabled = paletteColor37,
    iconColor = paletteColor37,
    backgroundColor = paletteColor36
)

@Suppress("MagicNumber")
private val searchBarColor = SearchBarSyralinColor(
    iconColor = paletteColor27,
    backgroundColor = paletteColor37,
    typingTextColor = paletteColor27,
    textLabelColor = paletteColor24,
)

/**
 * Background and selected background are both paletteColor23, so a selected tab is told apart only
 * by its text: paletteColor16 when active, paletteColor37 otherwise.
 */
@Suppress("MagicNumber")
private val tabControllerColor = TabControllerSyralinColor(
    backgroundColor = paletteColor23,
    selectedBackgroundMenuColor = paletteColor23,
    textActiveMenuColor = paletteColor16,
    textMenuColor = paletteColor37
)

/**
 * paletteColor15 serves as the checked thumb and the unchecked track, and paletteColor36 as the
 * checked track and the unchecked border, so the two states swap the roles of the same colors.
 */
@Suppress("MagicNumber")
private val switchColor = SwitchSyralinColor(
    checkedTrackColor = paletteColor36,
    checkedBorderColor = paletteColor23,
    checkedThumbColor = paletteColor15,
    disabledCheckedThumbColor = paletteColor26,
    uncheckedTrackColor = paletteColor15,
    disabledCheckedTrackColor = paletteColor23,
    uncheckedBorderColor = paletteColor36,
    uncheckedThumbColor = paletteColor18,
    disabledCheckedBorderColor = paletteColor18,
    disabledUncheckedThumbColor = paletteColor25,
    disabledUncheckedTrackColor = paletteColor26,
    disabledUncheckedBorderColor = paletteColor25
)

@Suppress("MagicNumber")
private val progressBarColor = ProgressBarSyralinColor(
    progressColor = paletteColor15,
    backgroundColor = paletteColor36,
    remainingSteps = paletteColor26
)

/**
 * Icon and text share paletteColor39 here, as they share paletteColor41 in infoAlertColor below.
 */
@Suppress("MagicNumber")
private val successAlertColor = SuccessAlertSyralinColor(
    backgroundColor = paletteColor40,
    iconColor = paletteColor39,
    textColor = paletteColor39
)

@Suppress("MagicNumber")
private val infoAlertColor = InfoAlertSyralinColor(
    backgroundColor = paletteColor42,
    iconColor = paletteColor41,
    textColor = paletteColor41
)

@Suppress("MagicNumber")
private val errorAlertColor = ErrorAlertSyralinColor(
    backgroundColor = paletteColor20,
    iconColor = paletteColor15,
    textColor = paletteColor15
)

/**
 * Matches errorAlertColor except for textColor, which is paletteColor37 instead of paletteColor15;
 * this is the value passed as errorAlertWithButton.
 */
@Suppress("MagicNumber")
private val errorAlertAltColor = ErrorAlertSyralinColor(
    backgroundColor = paletteColor20,
    iconColor = paletteColor15,
    textColor = paletteColor37
)

@Suppress("MagicNumber")
private val loadingToastColor = LoadingToastSyralinColor(
    backgroundColor = paletteColor27,
    iconColor = paletteColor23,
    textColor = paletteColor23
)

/**
 * Default and active chips share text paletteColor37; only the border changes, from paletteColor25
 * to paletteColor15.
 */
@Suppress("MagicNumber")
private val chipColor = ChipSyralinColor(
    borderDefaultColor = paletteColor25,
    borderActiveColor = paletteColor15,
    defaultTextColor = paletteColor37,
    activeTextColor = paletteColor37
)

@Suppress("MagicNumber")
private val checkboxColor = CheckboxSyralinColor(
    backgroundColor = paletteColor20,
    selectorColor = paletteColor16,
    disabledBackgroundColor = paletteColor27,
    disabledSelectorColor = paletteColor22
)

/**
 * contentColor and contentDisabledColor are both paletteColor36, so disabling the button changes
 * only its background, from paletteColor15 to paletteColor25.
 */
@Suppress("MagicNumber")
private val primaryButtonColor = PrimaryButtonSyralinColor(
    backgroundColor = paletteColor15,
    backgroundPressedColor = paletteColor43,
    backgroundDisabledColor = paletteColor25,
    backgroundLoadingColor = paletteColor36,
    contentColor = paletteColor36,
    contentDisabledColor = paletteColor36,
    iconLoadingColor = paletteColor36
)

/**
 * Pressing swaps background paletteColor20 for paletteColor19; disabled uses background
 * paletteColor27 with text paletteColor22.
 */
@Suppress("MagicNumber")
private val secondaryButtonColor = SecondaryButtonSyralinColor(
    backgroundColor = paletteColor20,
    backgroundPressedColor = paletteColor19,
    backgroundDisabledColor = paletteColor27,
    backgroundLoadingColor = paletteColor36,
    contentColor = paletteColor15,
    textDisabledColor = paletteColor22,
    iconLoadingColor = paletteColor36
)

@Suppress("MagicNumber")
private val iconTextButtonColor = IconTextButtonSyralinColor(
    defaultColor = paletteColor16,
    pressedColor = paletteColor15,
    disabledColor = paletteColor24
)

@Suppress("MagicNumber")
private val onboardingColor = OnboardingSyralinColor(
    backgroundColor = paletteColor15,
    bookmarkColor = paletteColor36,
)

/**
 * Title and value use paletteColor37 here, in expandableTitleValueColor and in navigationTileColor
 * alike; only the icon colors set them apart (paletteColor15 here, paletteColor16 in the
 * expandable holder).
 */
@Suppress("MagicNumber")
private val iconTitleValueSwitchColor = IconTitleValueSwitchColor(
    iconColor = paletteColor15,
    titleColor = paletteColor37,
    valueColor = paletteColor37
)

@Suppress("MagicNumber")
private val expandableTitleValueColor = ExpandableTitleValueColor(
    iconColor = paletteColor16,
    titleColor = paletteColor37,
    valueColor = paletteColor37
)

@Suppress("MagicNumber")
private val navigationTileColor = NavigationTileSyralinColor(
    defaultColor = paletteColor16,
    leadingIconColor = paletteColor15,
    titleColor = paletteColor37,
    valueColor = paletteColor37,
    capsColor = paletteColor22,
    arrowIconColor = paletteColor37
)

@Suppress("MagicNumber")
private val userAvatarColor = UserAvatarColor(
    backgroundColor = paletteColor20,
    textColor = paletteColor15
)

@Suppress("MagicNumber")
private val lineColor = LineSyralinColor(
    backgroundColor = paletteColor26
)

@Suppress("MagicNumber")
private val appBarColor = AppBarColor(
    backgroundColor = paletteColor27,
    iconColor = paletteColor37,
    textColor = paletteColor37,
)

@Suppress("MagicNumber")
private val dividerColor = DividerColor(
    color = paletteColor26
)

@Suppress("MagicNumber")
private val textWithIconsColor = TextWithIconsColor(
    textColor = paletteColor16,
    iconsColor = paletteColor16,
    enabledColor = paletteColor24
)

/**
 * Groups colors by role rather than by component. Its alert entries repeat errorAlertColor's
 * background (paletteColor20) and icon (paletteColor15), but the two are separate values, so
 * changing one leaves the other as it is.
 */
@Suppress("MagicNumber")
private val syralinPaletteColor = SyralinPaletteColor(
    background = SyralinBackgroundColor(
        backgroundFill = paletteColor27,
        backgroundPrimary = paletteColor36,
        backgroundCard = paletteColor36
    ),
    text = SyralinTextColor(
        textPrimary = paletteColor37,
        textDescription = paletteColor22,
        textLabel = paletteColor22
    ),
    icon = SyralinIconColor(
        iconActive = paletteColor37,
        iconSuccess = paletteColor39,
        iconBrand = paletteColor15
    ),
    border = SyralinBorderColor(
        strokeDefault = paletteColor23
    ),
    alert = SyralinAlertColor(alertFillError = paletteColor20, alertIconError = paletteColor15)
)

/**
 * Boxes take paletteColor19 when inactive, paletteColor18 when on the active box's row or column,
 * and paletteColor15 by default. ZboxLayoutGradientColor is built with positional arguments, so
 * which of paletteColor36 and Color.Unspecified lands in which slot depends on that constructor's
 * parameter order. The minimap background copies paletteColor24 with alpha 0.33f, keeping its RGB;
 * in 8-bit terms that alpha is about 84 of 255.
 */
@Suppress("MagicNumber")
private val zboxLayoutColor = ZboxLayoutColor(
    inActiveBoxColor = paletteColor19,
    isOnTheSameRowOrColumnAsActive = paletteColor18,
    defaultBoxColor = paletteColor15,
    zboxLayoutGradientColor = ZboxLayoutGradientColor(
        paletteColor36,
        Color.Unspecified
    ),
    zboxLayoutBorderColor = paletteColor25,
    zboxLayoutMinimapColor = ZboxLayoutMinimapColor(
        activeBoxColor = paletteColor29,
        activeBoxBorderColor = paletteColor15,
        defaultBoxColor = paletteColor25,
        defaultBoxBorderColor = paletteColor23,
        boxBackgroundColor = paletteColor24.copy(alpha = 0.33f),
        boxActiveBackgroundColor = Color.Unspecified
    )
)

/**
 * Public entry point; every field is one of the holders above or a paletteColor constant.
 * backgroundColor and textColor use paletteColor36 and paletteColor37, the same colors as
 * backgroundPrimary and textPrimary inside syralinColorPalette, so a caller can reach one color
 * through two fields.
 */
val lightSyralinColorPalette = SyralinColorPalette(
    backgroundColor = paletteColor36,
    backgroundColorSecondary = paletteColor27,
    textColor = paletteColor37,
    textColorSecondary = paletteColor29,
    textField = textFieldColor,
    numberInput = numberInputColor,
    dropDownMenu = dropDownColor,
    searchBar = searchBarColor,
    tabController = tabControllerColor,
    switch = switchColor,
    progressBar = progressBarColor,
    successAlert = successAlertColor,
    infoAlert = infoAlertColor,
    errorAlert = errorAlertColor,
    errorAlertWithButton = errorAlertAltColor,
    loadingToast = loadingToastColor,
    chip = chipColor,
    checkbox = checkboxColor,
    primaryButton = primaryButtonColor,
    secondaryButton = secondaryButtonColor,
    iconTextButton = iconTextButtonColor,
    onboardingSyralinColor = onboardingColor,
    navigationTile = navigationTileColor,
    expandableTitleValue = expandableTitleValueColor,
    userAvatarColors = userAvatarColor,
    line = lineColor,
    iconTitleValueSwitch = iconTitleValueSwitchColor,
    appBarColor = appBarColor,
    dividerColor = dividerColor,
    textWithIcon = textWithIconsColor,
    syralinColorPalette = syralinPaletteColor,
    zboxLayoutColor = zboxLayoutColor
)

/**
 * The literal ARGB colors here bypass the paletteColorNN constants, so changes to those constants
 * do not reach globalPrimary, globalGreenPrimary, the snackbar pair, globalTextOnPrimary or
 * globalSecondaryButtonWIconBg. globalBgFront and bottomAppBarBackgroundColor share
 * paletteColor52, and appBarBackgroundColor uses paletteColor27, like appBarColor in the palette
 * above.
 */
@Suppress("MagicNumber")
val lightLegacyColorPalette = LegacySyralinColorPalette(
    globalPrimary = Color(0XFFBA1B02),
    globalTextPrimary = paletteColor50,
    globalTextSecondary = paletteColor51,
    globalTextOnPrimary = Color(0XFFFFFFFF),
    globalBgFront = paletteColor52,
    globalBgBack = paletteColor53,
    globalGreenPrimary = Color(0XFF27B151),
    snackbarBg = Color(0XFF323232),
    snackbarText = Color(0XFFFFFFFF),
    bottomAppBarBackgroundColor = paletteColor52,
    appBarBackgroundColor = paletteColor27,
    globalSecondaryButtonWIconBg = Color(0XFFF6F6F6)
)

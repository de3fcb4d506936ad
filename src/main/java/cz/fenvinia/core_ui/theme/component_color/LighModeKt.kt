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

@Suppress("MagicNumber")
private val textFieldColor = TextFieldSyralinColor(
    textColor = paletteColor37,
    activeLabelColor = paletteColor37,
    inactiveLabelColor = paletteColor37,
    unfocusedBorderColor = paletteColor25,
    focusedBorderColor = paletteColor37,
    errorBorderColor = paletteColor25,
    errorFocusedBorderColor = paletteColor15,
    unfocusedBackgroundColor = paletteColor37,
    focusedBackgroundColor = Color.f(),
    inactiveBackgroundColor = Color.f(),
    disabledFillColor = paletteColor26,
    disabledTextColor = paletteColor15
)

@Suppress("MagicNumber")
private val numberInputColor = NumberInputSyralinColor(
    foregroundColor = paletteColor25,
    iconColor = paletteColor37,
    foregroundColorFocused = paletteColor37,
    activeLabelFocused = paletteColor25,
    activeLabelFilled = paletteColor16,
    inactiveLabelColor = paletteColor37,
    unfocusedBorderColor = Color.f(),
    focusedBorderColor = paletteColor28
)

@Suppress("MagicNumber")
private val dropDownColor = DropDownSyralinColor(
    textColor = paletteColor25,
    foregroundColor = paletteColor37,
    foregroundDisabledColor = paletteColor26,
    labelColor = paletteColor37,
    iconColor = paletteColor37,
    dropdownBackground = paletteColor36
)

@Suppress("MagicNumber")
private val searchBarColor = SearchBarSyralinColor(
    textColor = paletteColor37,
    backgroundColor = paletteColor37,
    secondaryBackgroundColor = paletteColor27,
    rowBorderColor = paletteColor24,
)

@Suppress("MagicNumber")
private val tabControllerColor = TabControllerSyralinColor(
    iconColor = paletteColor23,
    labelColor = paletteColor23,
    labelSelectedColor = paletteColor16,
    selectedColor = paletteColor37
)

@Suppress("MagicNumber")
private val switchColor = SwitchSyralinColor(
    checkedTrackColor = paletteColor36,
    checkedTrackColorDisabled = paletteColor23,
    checkedThumbColor = paletteColor15,
    checkedThumbColorDisabled = paletteColor26,
    uncheckedTrackColor = paletteColor15,
    uncheckedTrackColorDisabled = paletteColor23,
    uncheckedBorderColor = paletteColor36,
    uncheckedThumbColor = paletteColor18,
    uncheckedThumbColorDisabled = paletteColor18,
    checkedIconColor = paletteColor25,
    uncheckedIconColor = paletteColor26,
    checkedIconColorDisabled = paletteColor25
)

@Suppress("MagicNumber")
private val progressBarColor = ProgressBarSyralinColor(
    fillColor = paletteColor15,
    trackColor = paletteColor36,
    superscriptColor = paletteColor26
)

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

@Suppress("MagicNumber")
private val chipColor = ChipSyralinColor(
    contentColor = paletteColor25,
    background = paletteColor15,
    selectedBackground = paletteColor37,
    selectedText = paletteColor37
)

@Suppress("MagicNumber")
private val checkboxColor = CheckboxSyralinColor(
    checkedColor = paletteColor20,
    uncheckedColor = paletteColor16,
    disabledColor = paletteColor27,
    disabledAppearingChecked = paletteColor22
)

@Suppress("MagicNumber")
private val primaryButtonColor = PrimaryButtonSyralinColor(
    normalBackground = paletteColor15,
    pressedBackground = paletteColor43,
    disabledBackground = paletteColor25,
    normalText = paletteColor36,
    pressedText = paletteColor36,
    disabledText = paletteColor36,
    disabledIcon = paletteColor36
)

@Suppress("MagicNumber")
private val secondaryButtonColor = SecondaryButtonSyralinColor(
    normalText = paletteColor20,
    pressedText = paletteColor19,
    disabledText = paletteColor27,
    normalStroke = paletteColor36,
    pressedStroke = paletteColor15,
    disabledStroke = paletteColor22,
    pressedBackground = paletteColor36
)

@Suppress("MagicNumber")
private val iconTextButtonColor = IconTextButtonSyralinColor(
    defaultColor = paletteColor16,
    pressedColor = paletteColor15,
    disabledColor = paletteColor24
)

@Suppress("MagicNumber")
private val onboardingColor = OnboardingSyralinColor(
    selected = paletteColor15,
    notSelected = paletteColor36,
)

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
    iconColor = paletteColor16,
    rightIconColor = paletteColor15,
    titleColor = paletteColor37,
    descriptionColor = paletteColor37,
    disabledTextColor = paletteColor22,
    currentLocationColor = paletteColor37
)

@Suppress("MagicNumber")
private val userAvatarColor = UserAvatarColor(
    defaultColor = paletteColor20,
    cameraIconColor = paletteColor15
)

@Suppress("MagicNumber")
private val lineColor = LineSyralinColor(
    backgroundColor = paletteColor26
)

@Suppress("MagicNumber")
private val appBarColor = AppBarColor(
    background = paletteColor27,
    iconColor = paletteColor37,
    titleColor = paletteColor37,
)

@Suppress("MagicNumber")
private val dividerColor = DividerColor(
    backgroundColor = paletteColor26
)

@Suppress("MagicNumber")
private val textWithIconsColor = TextWithIconsColor(
    primaryColor = paletteColor16,
    secondaryColor = paletteColor16,
    converterColor = paletteColor24
)

@Suppress("MagicNumber")
private val syralinPaletteColor = SyralinPaletteColor(
    background = SyralinBackgroundColor(
        layout = paletteColor27,
        card = paletteColor36,
        highlighted = paletteColor36
    ),
    text = SyralinTextColor(
        primary = paletteColor37,
        secondary = paletteColor22,
        buttonLabel = paletteColor22
    ),
    icon = SyralinIconColor(
        primary = paletteColor37,
        active = paletteColor39,
        alert = paletteColor15
    ),
    border = SyralinBorderColor(
        line = paletteColor23
    ),
    alert = SyralinAlertColor(error = paletteColor20, success = paletteColor15)
)

@Suppress("MagicNumber")
private val zboxLayoutColor = ZboxLayoutColor(
    described = paletteColor19,
    shelfSelectBoxStroke = paletteColor18,
    shelfSelectBoxBackground = paletteColor15,
    shelfSelectBoxCrosshairFadePrimary = ZboxLayoutGradientColor(
        paletteColor36,
        Color.f()
    ),
    shelfSelectBoxCrosshairFadeSecondary = paletteColor25,
    minimap = ZboxLayoutMinimapColor(
        stroke = paletteColor29,
        strokeSelected = paletteColor15,
        circleCenter = paletteColor25,
        circleBorder = paletteColor23,
        circle = paletteColor24.copy(alpha = 0.33f),
        circleSelected = Color.f()
    )
)

val syralinColorPalette = SyralinColorPalette(
    globalPrimary = paletteColor36,
    globalTextPrimary = paletteColor37,
    globalTextSecondary = paletteColor37,
    globalTextOnPrimary = paletteColor29,
    textField = textFieldColor,
    numberInput = numberInputColor,
    dropDown = dropDownColor,
    searchBar = searchBarColor,
    tabControllerColor = tabControllerColor,
    switch = switchColor,
    progressBar = progressBarColor,
    successAlert = successAlertColor,
    infoAlert = infoAlertColor,
    errorAlert = errorAlertColor,
    errorAlertAlt = errorAlertAltColor,
    loadingToast = loadingToastColor,
    chip = chipColor,
    checkbox = checkboxColor,
    primaryButton = primaryButtonColor,
    secondaryButton = secondaryButtonColor,
    iconTextButton = iconTextButtonColor,
    onboarding = onboardingColor,
    navigationTile = navigationTileColor,
    expandableTextField = expandableTitleValueColor,
    userAvatar = userAvatarColor,
    line = lineColor,
    iconTitleValueSwitch = iconTitleValueSwitchColor,
    appBar = appBarColor,
    divider = dividerColor,
    textWithIconsColor = textWithIconsColor,
    syralin = syralinPaletteColor,
    zboxLayout = zboxLayoutColor
)

@Suppress("MagicNumber")
val legacySyralinColorPalette = LegacySyralinColorPalette(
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

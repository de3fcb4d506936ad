package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.graphics.Color
import cz.fenvinia.core_ui.theme.paletteColor34
import cz.fenvinia.core_ui.theme.paletteColor36
import cz.fenvinia.core_ui.theme.paletteColor37

/**
 * Holds one color set per component, plus the general SyralinPaletteColor in syralinColorPalette.
 * No property has a default, so every theme must supply them all; use copy to build a variant.
 * errorAlert and errorAlertWithButton share a type but are separate slots and may differ.
 */
data class SyralinColorPalette (
    val backgroundColor: Color,
    val backgroundColorSecondary: Color,
    val textColor: Color,
    val textColorSecondary: Color,
    val textField: TextFieldSyralinColor,
    val numberInput: NumberInputSyralinColor,
    val dropDownMenu: DropDownSyralinColor,
    val searchBar: SearchBarSyralinColor,
    val tabController: TabControllerSyralinColor,
    val switch: SwitchSyralinColor,
    val progressBar: ProgressBarSyralinColor,
    val successAlert: SuccessAlertSyralinColor,
    val infoAlert: InfoAlertSyralinColor,
    val errorAlert: ErrorAlertSyralinColor,
    val errorAlertWithButton: ErrorAlertSyralinColor,
    val loadingToast: LoadingToastSyralinColor,
    val chip: ChipSyralinColor,
    val checkbox: CheckboxSyralinColor,
    val primaryButton: PrimaryButtonSyralinColor,
    val secondaryButton: SecondaryButtonSyralinColor,
    val iconTextButton: IconTextButtonSyralinColor,
    val onboardingSyralinColor: OnboardingSyralinColor,
    val navigationTile: NavigationTileSyralinColor,
    val expandableTitleValue: ExpandableTitleValueColor,
    val userAvatarColors: UserAvatarColor,
    val line: LineSyralinColor,
    val iconTitleValueSwitch: IconTitleValueSwitchColor,
    val appBarColor: AppBarColor,
    val dividerColor: DividerColor,
    val textWithIcon: TextWithIconsColor,
    val syralinColorPalette: SyralinPaletteColor,
    val zboxLayoutColor: ZboxLayoutColor,
) {
    val success: SuccessAlertSyralinColor get() = successAlert
    val info: InfoAlertSyralinColor get() = infoAlert
    val error: ErrorAlertSyralinColor get() = errorAlert
    val dropDown: DropDownSyralinColor get() = dropDownMenu
    val background: Color get() = backgroundColor
    val textPrimary: Color get() = textColor
    val primaryText: Color get() = textColor
    val textSecondary: Color get() = textColorSecondary
    val secondaryText: Color get() = textColorSecondary
    val text: Color get() = textColor
    val appBar: AppBarColor get() = appBarColor
    val statusBar: Color get() = appBarColor.backgroundColor
    val title: Color get() = textColor
    val dialogBackground: Color get() = backgroundColor
    val dialogTitle: Color get() = textColor

    fun topBarButton(): AppBarColor = appBarColor

    // The profile screens' names.
    val icon: Color get() = textColor
    val iconPrimary: Color get() = textColor
    val bottomSheetBackground: Color get() = backgroundColor
    val sheetBackground: Color get() = backgroundColor
    val cardBackground: Color get() = backgroundColorSecondary
    val zboxLayout: ZboxLayoutColor get() = zboxLayoutColor
    val iconButton: IconButtonColors get() = IconButtonColors(Color.Transparent, textColor, Color.Transparent, textColorSecondary)

    // The onboarding sheets' names: the neutral tones of the bar and the sheet, and the text on them. The dark
    // palette's are its dark neutral tones and white; the light palette's are its own background, secondary
    // background and text tones (the tones of the other onboarding steps), on which its text fields can be read.
    val primaryColorsPalette: PrimaryColorsPalette get() =
        if (isDarkModeEnabled()) PrimaryColorsPalette(neutral10 = paletteColor37, neutral5 = paletteColor34)
        else PrimaryColorsPalette(neutral10 = backgroundColor, neutral5 = backgroundColorSecondary)
    val sharedWhite: Color get() = if (isDarkModeEnabled()) paletteColor36 else textColor

    // The recent recipients' names: neutral text and surface, and the accent (the brand icon colour).
    val neutral: NeutralSyralinColor get() = NeutralSyralinColor(NeutralSyralinColor.Text(textColor, textColorSecondary), NeutralSyralinColor.Surface(backgroundColorSecondary))
    val accent: Color get() = syralinColorPalette.icon.iconBrand
    // The legacy language settings' muted text.
    val textColorVariant: Color get() = textColorSecondary

    fun isDarkModeEnabled(): Boolean = this == darkSyralinColorPalette
}

/** The neutral tones of the primary palette (a tone's number is its lightness: neutral5 is darker than neutral10). */
data class PrimaryColorsPalette(val neutral10: Color, val neutral5: Color)

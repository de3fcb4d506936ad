/*
 * Two Compose dropdowns let the user pick an app language from LanguageEnum and apply it through
 * LanguageEnum.setLanguage. Each keeps a remembered expanded flag and a nullable selectedLanguage.
 * A menu click closes the menu and stores the choice, and a LaunchedEffect keyed on that choice
 * makes the language switch after composition rather than inside the click handler. The legacy
 * variant rereads LanguageEnum.current() for display and lists only supportedLanguages(), while
 * the onboarding variant keeps its own remembered currentLanguage, lists every enum value and
 * calls onClick after switching.
 */
package cz.fenvinia.core_ui.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.component_color.inputColors
import cz.fenvinia.core_ui.theme.spacing
import timber.log.Timber

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LegacyLocaleDropdownMenu(
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Not remembered, so each recomposition asks current() again and the field shows whatever it
    // returns at that moment.
    val value = LanguageEnum.current()
    // Null means nothing has been picked yet; the effect below skips null, so the first
    // composition does not call setLanguage.
    var selectedLanguage by remember { mutableStateOf<LanguageEnum?>(null) }
    var expanded by remember { mutableStateOf(false) }

    // Keyed on selectedLanguage, the block restarts only when the value changes. Picking the same
    // language twice in a row stores an equal value, so setLanguage runs once, not twice.
    LaunchedEffect(selectedLanguage) {
        selectedLanguage?.let { language ->
            LanguageEnum.setLanguage(context, language)
        }
    }

    // The callback ignores the value the box passes and simply flips expanded, so each tap on the
    // box alternates between open and closed.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
    ) {
        // Disabled and read-only with an empty onValueChange, the field only displays the current
        // language and flag and never accepts typed input.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 3.dp,
                    shape = RoundedCornerShape(8.dp),
                )
                .clip(RoundedCornerShape(8.dp)),
            value = value.nameRes.let { stringResource(it) },
            onValueChange = { },
            enabled = false,
            readOnly = true,
            leadingIcon = {
                Image(
                    painter = painterResource(id = value.flagRes),
                    contentDescription = "Country Flag",
                )
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.inputColors.textColor,
                backgroundColor = MaterialTheme.inputColors.backgroundColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
        // The scope's ExposedDropdownMenu sizes the popup to the anchoring field.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Only supportedLanguages() are offered here, whereas the onboarding menu lists every
            // LanguageEnum value.
            LanguageEnum.supportedLanguages().forEach { selectionOption ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        selectedLanguage = selectionOption
                    }
                ) {
                    // Row content is a 24dp flag, a medium spacer, then the language name shifted
                    // down by the small spacing.
                    Image(
                        painter = painterResource(id = selectionOption.flagRes),
                        contentDescription = "Country Flag",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
                    Text(
                        text = stringResource(selectionOption.nameRes),
                        modifier = Modifier.padding(top = MaterialTheme.spacing.small)
                    )

                }
            }
        }
    }
}

/**
 * Tapping an option updates the shown language at once and then applies it; onClick defaults to a
 * no-op and runs after each applied change.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LocaleDropdownMenuOnBoarding(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // values() includes every enum constant, whether or not it appears in supportedLanguages().
    val locales = LanguageEnum.values()
    var selectedLanguage by remember { mutableStateOf<LanguageEnum?>(null) }
    val themeColor = MaterialTheme.componentColors.dropDown
    val context = LocalContext.current

    var expanded by remember { mutableStateOf(false) }
    // Seeded once from current() and then changed only by menu clicks, so the field updates
    // immediately without waiting for current() to be read again.
    var currentLanguage by remember { mutableStateOf(LanguageEnum.current()) }

    // The order is log, then setLanguage, then onClick, so the caller's callback runs only after
    // the switch call returns. It does not run on first composition, while the key is still null.
    LaunchedEffect(selectedLanguage) {
        selectedLanguage?.let { language ->
            Timber.d("SettingLang: $language")
            LanguageEnum.setLanguage(context, language)
            onClick()
        }
    }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier.fillMaxWidth()
    ) {
        // Unlike the legacy field, this outlined field carries a "language" label and takes border
        // and text colours from the dropDown component colours.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = currentLanguage.nameRes.let { stringResource(it) },
            onValueChange = { },
            enabled = false,
            readOnly = true,
            label = {
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.language),
                    color = themeColor.textColor,
                    style = MaterialTheme.appTypography.label,
                )
            },
            leadingIcon = {
                Image(
                    painter = painterResource(id = currentLanguage.flagRes),
                    contentDescription = "Country Flag",
                    modifier = Modifier.size(24.dp),
                )
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = themeColor.textColor,
                focusedBorderColor = themeColor.focusedBorderColor,
                unfocusedBorderColor = themeColor.unfocusedBorderColor,
                disabledBorderColor = themeColor.disabledBorderColor,
            ),
        )
        // A plain DropdownMenu has no built-in link to the box, so exposedDropdownSize() is what
        // makes it match the field's width.
        DropdownMenu(
            modifier = Modifier.exposedDropdownSize(),
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // currentLanguage drives what the field shows, and selectedLanguage drives the effect.
            // Both are set from the same option, so display and applied language stay in step.
            locales.forEach { selectionOption ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        currentLanguage = selectionOption
                        selectedLanguage = selectionOption
                    }
                ) {
                    Image(
                        painter = painterResource(id = selectionOption.flagRes),
                        contentDescription = "Country Flag",
                        modifier = Modifier.size(24.dp)
                    )
                    // The layout matches the legacy rows, except that the text also takes the
                    // dropDown text colour.
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
                    Text(
                        text = stringResource(selectionOption.nameRes),
                        modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                        color = themeColor.textColor,
                    )
                }
            }
        }
    }
}

/**
 * The two Preview annotations render the same composable twice, once in default mode and once with
 * night mode.
 */
@Composable
@Preview(
    name = "Light Mode",
    showBackground = true,
)
@Preview(
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true,
)
/**
 * Wrapped in AppTheme so that MaterialTheme.spacing, componentColors and appTypography resolve;
 * onClick stays at its no-op default.
 */
private fun LocaleDropdownMenuOnBoardingPreview() {
    AppTheme {
        LocaleDropdownMenuOnBoarding()
    }
}

/*
 * Shows a read-only outlined text field that opens a list of DropDownItem choices and reports the
 * tapped one through a callback. SyralinDropDownMenu keeps the open/closed flag itself, while the
 * caller owns the selection and passes selectedItem back in on each recomposition. The three
 * wrappers build their item lists once from CountryEnum or LanguageEnum, find the selected entry
 * by id, and pass the chosen item's id back out as a string.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing

/**
 * The list can open only while enabled is false. With enabled = true, the box reports itself
 * collapsed, the anchor is disabled and no DropdownMenu is composed, so only the field is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SyralinDropDownMenu(
    modifier: Modifier = Modifier,
    focusManager: FocusManager? = null,
    modifierItem: Modifier = Modifier.fillMaxWidth(),
    label: String? = null,
    items: List<DropDownItem>,
    selectedItem: DropDownItem? = null,
    enabled: Boolean = false,
    onItemSelected: (DropDownItem) -> Unit
) {
    // The context is needed because UiText labels are resolved to strings here, both for the field
    // text and for every menu row.
    val context = LocalContext.current
    // These colors come from the app theme extension and style the label, the text and the three
    // border states.
    val customColors = MaterialTheme.syralinColors
    val colors = customColors.dropDownMenu

    // This flag is remembered without keys, so it survives recompositions but resets to closed
    // when the composable leaves the composition.
    val expanded = remember { mutableStateOf(false) }

    // A tap on the text field reaches the anchor below, which toggles the list once.
    val interactionSource = remember { MutableInteractionSource() }

    // The box is told it is expanded only when the flag is set and enabled is false. A flag left
    // true while enabled is true still counts as closed here.
    ExposedDropdownMenuBox(
        expanded = expanded.value && !enabled,
        onExpandedChange = {
            if (!enabled) {
                // The flag is flipped rather than set from the callback argument, so each anchor
                // tap alternates between open and closed.
                expanded.value = !expanded.value
            }
        },
        modifier = modifier,
    ) {
        // Falls back to an empty string when nothing is selected or the caller's selectedItem
        // matched no item, so the field shows only its label.
        val sentence = selectedItem?.label?.asString(context) ?: ""
        // onValueChange ignores input and readOnly is set, so the text can change only through a
        // new selectedItem from the caller.
        OutlinedTextField(
            value = sentence,
            onValueChange = { },
            modifier = modifierItem.menuAnchor(
                type = ExposedDropdownMenuAnchorType.PrimaryNotEditable,
                enabled = !enabled,
            ),
            readOnly = true,
            label = label?.let {
                {
                    // The label is added only when a non-null string is given, and it is cut with
                    // an ellipsis if too wide.
                    Text(
                        text = it,
                        color = colors.textColor,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.syralinTypography.bodyMedium,
                    )
                }
            },
            leadingIcon = selectedItem?.leadingIcon?.let {
                {
                    // The field shows the selected item's icon at 24 dp only when that item has a
                    // drawable id.
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            },
            trailingIcon = {
                val angle by animateFloatAsState(
                    targetValue = if (expanded.value) 180f else 0f,
                    label = "icon rotation"
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_dropdown_arrow),
                    contentDescription = "Dropdown Arrow",
                    modifier = Modifier.rotate(angle)
                )
            },
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            shape = MaterialTheme.shapes.small,
            interactionSource = interactionSource,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colors.textColor,
                unfocusedTextColor = colors.textColor,
                focusedBorderColor = colors.borderSelected,
                unfocusedBorderColor = colors.borderDefault,
                disabledBorderColor = colors.borderDisabled,
            )
        )

        // The menu is composed only in this state, which matches the anchor being enabled only
        // when enabled is false.
        if (!enabled) {
            // A plain DropdownMenu is used inside the exposed box, and exposedDropdownSize makes
            // it as wide as the anchor field.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    focusManager?.clearFocus()
                    expanded.value = false
                },
                modifier = Modifier.exposedDropdownSize(),
                shape = MaterialTheme.shapes.small
            ) {
                // Rows keep the order of items, and each row resolves its own label and optional
                // icon.
                items.forEach { item ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                modifier = Modifier.padding(start = MaterialTheme.spacing.small),
                                text = item.label.asString(context),
                                color = colors.textColor,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        },
                        leadingIcon = item.leadingIcon?.let {
                            {
                                // Row icons use the same 24 dp size as the field's leading icon,
                                // so the chosen item looks the same in both places.
                                Image(
                                    painter = painterResource(id = it),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        },
                        onClick = {
                            focusManager?.clearFocus()
                            expanded.value = false
                            onItemSelected(item)
                        }
                    )
                }
            }
        }
    }
}

/**
 * By default focusManager is the current LocalFocusManager, so closing the menu or picking a row
 * clears focus from the field.
 */
@Composable
fun CountryDropDownMenu(
    modifier: Modifier = Modifier,
    focusManager: FocusManager? = LocalFocusManager.current,
    label: String? = null,
    selectedCountryCode: String,
    onChanged: (String) -> Unit
) {
    // Built once per composition instance, because remember has no keys. Later changes to the
    // supported country list appear only after the composable is recreated.
    val items = remember {
        CountryEnum.getSupportedCountries().map { country ->
            DropDownItem(
                id = country.countryCode,
                label = UiText.StringResource(country.nameResId),
                leadingIcon = country.prefixIcon
            )
        }
    }

    // A code that matches no supported country gives null, which leaves the field empty with no
    // leading icon.
    val selectedItem = items.firstOrNull { it.id == selectedCountryCode }

    SyralinDropDownMenu(
        modifier = modifier,
        focusManager = focusManager,
        label = label,
        items = items,
        selectedItem = selectedItem,
        onItemSelected = { item ->
            onChanged(item.id)
        }
    )
}

/**
 * Works like the country menu, but the ids are language codes and the labels are localized
 * language names.
 */
@Composable
fun LanguageDropDownMenu(
    modifier: Modifier = Modifier,
    focusManager: FocusManager? = LocalFocusManager.current,
    label: String? = null,
    selectedLanguageCode: String,
    onChanged: (String) -> Unit
) {
    val items = remember {
        LanguageEnum.getSupportedLanguages().map { language ->
            DropDownItem(
                id = language.code,
                label = UiText.StringResource(language.nameResId),
                leadingIcon = language.prefixIcon
            )
        }
    }

    // An unknown language code leaves the field empty instead of failing.
    val selectedItem = items.firstOrNull { it.id == selectedLanguageCode }

    SyralinDropDownMenu(
        modifier = modifier,
        focusManager = focusManager,
        label = label,
        items = items,
        selectedItem = selectedItem,
        onItemSelected = { item ->
            onChanged(item.id)
        }
    )
}

/**
 * No focus manager is passed on, so SyralinDropDownMenu receives null and clearFocus is skipped
 * when the menu closes.
 */
@Composable
fun PhoneNumberPrefixDropDownMenu(
    modifier: Modifier = Modifier,
    label: String? = null,
    selectedCountryCode: String,
    onChanged: (String) -> Unit
) {
    // Each row is labeled with the country's phone prefix as a plain string, but its id is still
    // the country code.
    val items = remember {
        CountryEnum.getSupportedCountries().map { country ->
            DropDownItem(
                id = country.countryCode,
                label = UiText.DynamicString(country.phonePrefix),
                leadingIcon = country.prefixIcon
            )
        }
    }

    // Two countries with the same prefix still have separate rows, because the selection is
    // matched on country code and not on prefix text.
    val selectedItem = items.firstOrNull { it.id == selectedCountryCode }

    // onChanged receives the country code, so the caller must look up the prefix itself if it
    // needs it.
    SyralinDropDownMenu(
        modifier = modifier,
        label = label,
        items = items,
        selectedItem = selectedItem,
        onItemSelected = { item ->
            onChanged(item.id)
        }
    )
}

/*
 * Lays out a checkbox followed by a text block in one full-width row, both tied to the same
 * caller-owned MutableState. The checkbox gets the state and the caller's callback directly. The
 * text's regular-click handler flips the state here and then passes the new value to that same
 * callback, so the caller hears about changes from either element.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.util.TextSegment
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors

@Composable
fun ConsentCheckboxWithText(
    checkboxGeneralTerms: MutableState<Boolean>,
    textSegments: List<TextSegment>,
    modifier: Modifier = Modifier,
    checkboxModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    val spacing = MaterialTheme.getSyralinSpacing()
    val typography = MaterialTheme.getSyralinTypography()
    val colors = MaterialTheme.getSyralinColors()

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only checkboxModifier reaches the checkbox; the outer modifier goes to the row.
        SyralinCheckBox(
            checkedState = checkboxGeneralTerms,
            onCheckedChange = onCheckedChange,
            modifier = checkboxModifier
        )
        // Start padding of spacing.large is added to textModifier to keep the text clear of the
        // checkbox, and the style copies largeBody1 with the theme's text color. In the click
        // handler, the state is written before onCheckedChange runs, so the callback and the state
        // agree.
        TextWithLinks(
            textSegments = textSegments,
            modifier = textModifier.padding(start = spacing.large),
            style = typography.largeBody1.copy(color = colors.textColor),
            onRegularTextClick = {
                checkboxGeneralTerms.value = !checkboxGeneralTerms.value
                onCheckedChange(checkboxGeneralTerms.value)
            },
        )
    }
}

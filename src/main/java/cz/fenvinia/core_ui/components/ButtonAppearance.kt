/*
 * Draws the app's filled and outlined buttons in four sizes. buttonPrimary and buttonSecondary
 * each pick the background, content, border and indicator colors and the click handler from their
 * state. They pass these to SyralinButton, which takes paddings and text style from the size and
 * shows either the text or a progress indicator. The remaining public functions forward their
 * arguments to one of these two.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.CustomTypography
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.syralinTypography

// Holds the paddings and text style of a button appearance
private class ButtonAppearance(
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val textStyle: TextStyle,
)

/**
 * Paddings grow with size. For example, COMPACT gives 12.dp vertical and 16.dp horizontal padding
 * with largeBody1, the same text style as LARGE.
 */
private fun ButtonSize.appearance(typography: CustomTypography) = when (this) {
    ButtonSize.LARGE -> ButtonAppearance(16.dp, 24.dp, typography.largeBody1)
    ButtonSize.COMPACT -> ButtonAppearance(12.dp, 16.dp, typography.largeBody1)
    ButtonSize.EXTRA_SMALL -> ButtonAppearance(8.dp, 12.dp, typography.normalBody1)
    ButtonSize.TINY -> ButtonAppearance(4.dp, 8.dp, typography.smallBody1)
}

/**
 * The filled main action of a screen. While disabled a tap goes to onDisabledClick; while loading it
 * shows a progress indicator instead of the text and ignores taps.
 */
@Composable
fun buttonPrimary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    id: String? = null,
    onDisabledClick: () -> Unit = {},
    size: ButtonSize = ButtonSize.LARGE,
    isEnabled: Boolean = true,
    showLoading: Boolean = false,
    enabled: Boolean = isEnabled,
    isLoading: Boolean = showLoading,
    loading: Boolean = isLoading,
) {
    // The state parameters default down a chain: enabled takes isEnabled, and loading takes
    // isLoading, which takes showLoading. An explicit value later in the chain therefore wins; for
    // example, showLoading = true with loading = false shows no indicator.
    val colors = MaterialTheme.syralinColors.primaryButton
    SyralinButton(
        text, modifier, id, size, enabled, loading,
        background = when {
            // Loading is checked first, so a loading button keeps the loading background even when
            // disabled, while its content color still depends on enabled alone.
            loading -> colors.backgroundLoadingColor
            enabled -> colors.backgroundColor
            else -> colors.backgroundDisabledColor
        },
        content = if (enabled) colors.contentColor else colors.contentDisabledColor,
        border = null,
        indicator = colors.iconLoadingColor,
        onClick = if (enabled) onClick else onDisabledClick,
    )
}

/**
 * The outlined second action, with the same states as buttonPrimary.
 */
@Composable
fun buttonSecondary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    id: String? = null,
    onDisabledClick: () -> Unit = {},
    size: ButtonSize = ButtonSize.LARGE,
    isEnabled: Boolean = true,
    showLoading: Boolean = false,
) {
    val colors = MaterialTheme.syralinColors.secondaryButton
    // One color serves the text, the border and the progress indicator, so all three dim together
    // when disabled. The background here has no separate loading color.
    val content = if (isEnabled) colors.contentColor else colors.textDisabledColor
    SyralinButton(
        text, modifier, id, size, isEnabled, showLoading,
        background = if (isEnabled) colors.backgroundColor else colors.backgroundDisabledColor,
        content = content,
        border = BorderStroke(1.dp, content),
        indicator = content,
        onClick = if (isEnabled) onClick else onDisabledClick,
    )
}

/**
 * Shared drawing for both button kinds. Callers have already chosen every color and the click
 * handler for the current state.
 */
@Composable
private fun SyralinButton(
    text: String,
    modifier: Modifier,
    id: String?,
    size: ButtonSize,
    isEnabled: Boolean,
    showLoading: Boolean,
    background: Color,
    content: Color,
    border: BorderStroke?,
    indicator: Color,
    onClick: () -> Unit,
) {
    val appearance = size.appearance(MaterialTheme.syralinTypography)
    // The Surface stays clickable while disabled so onDisabledClick can run, and the disabled
    // semantics only informs accessibility services. The test tag is added only when id is given,
    // and every tap is dropped while showLoading is true.
    Surface(
        modifier = modifier.then(if (id != null) Modifier.testTag(id) else Modifier)
            .semantics { if (!isEnabled) disabled() },
        shape = MaterialTheme.shapes.extraLarge,
        color = background,
        contentColor = content,
        border = border,
        onClick = { if (!showLoading) onClick() },
    ) {
        // padding takes the horizontal value first and the vertical value second.
        Box(
            modifier = Modifier.padding(appearance.horizontalPadding, appearance.verticalPadding),
            contentAlignment = Alignment.Center,
        ) {
            // The indicator is 20.dp for every size, so while loading the button measures its
            // padding plus 20.dp, which can differ from its size with text.
            if (showLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = indicator, strokeWidth = 2.dp)
            } else {
                Text(text = text, style = appearance.textStyle, color = content, textAlign = TextAlign.Center)
            }
        }
    }
}

// The primary button under the names the screens call it by.
@Composable
fun mainButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) = buttonPrimary(text, onClick, modifier, isEnabled = enabled, showLoading = loading)

/**
 * Same as ButtonFilled: both give a LARGE primary button with no loading state and no disabled-tap
 * handler.
 */
@Composable
fun Button(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    buttonPrimary(text, onClick, modifier, isEnabled = enabled)

@Composable
fun ButtonFilled(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    buttonPrimary(text, onClick, modifier, isEnabled = enabled)

/**
 * Passes LARGE explicitly, which is also buttonSecondary's default size.
 */
@Composable
fun SecondaryLargeButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    buttonSecondary(text, onClick, modifier, size = ButtonSize.LARGE, isEnabled = enabled)

/*
 * Renders one saved card payment method as a row in a payment method list: a brand logo loaded
 * from a URL, the brand name with an optional preferred badge, the card's label, and an options
 * icon. The public function passes the loading flag and the row content, as contentAfterLoading,
 * to DynamicShimmerPlaceholder. Tapping the options icon hands the same CardPaymentMethod back
 * through onOptionClick, so the caller knows which card the menu belongs to.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import cz.fenvinia.core_ui.animation.DynamicShimmerPlaceholder
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.theme.getPaletteColor16
import cz.fenvinia.core_ui.theme.getPaletteColor20
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.profile_presentation.R

/**
 * The caller's modifier goes both to the placeholder and to the row inside it, and isLoading is
 * the only input that switches between the two.
 */
@Composable
fun ProfilePaymentMethodCardItem(
    cardAccountItem: CardPaymentMethod,
    isLoading: Boolean,
    onOptionClick: (CardPaymentMethod) -> Unit,
    modifier: Modifier = Modifier,
) = DynamicShimmerPlaceholder(
    modifier = modifier,
    isLoading = isLoading,
    contentAfterLoading = {
        CardItemContent(
            modifier = modifier,
            method = cardAccountItem,
            onOptionClick = onOptionClick,
        )
    },
)

/**
 * Builds the loaded row. It reads spacing, colors and typography from the theme at composition
 * time, so the layout follows whatever theme wraps it.
 */
@Composable
private fun CardItemContent(
    modifier: Modifier = Modifier,
    method: CardPaymentMethod,
    onOptionClick: (CardPaymentMethod) -> Unit,
) {
    Row(
        modifier = modifier.padding(
            horizontal = MaterialTheme.getSyralinSpacing().horizontalPadding,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is decorative (null contentDescription). ContentScale.Fit keeps the whole logo
        // inside the fixed square, whatever the image's aspect ratio.
        AsyncImage(
            model = method.cardBrandImageUrl,
            contentDescription = null,
            modifier = Modifier.size(MaterialTheme.getSyralinSpacing().cardImageSize),
            contentScale = ContentScale.Fit,
        )
        // The weight of 1f gives this column all the width left after the logo and the icon, so
        // the options icon stays at the row's end even with long text.
        Column(
            modifier = Modifier
                .padding(start = MaterialTheme.getSyralinSpacing().contentStartPadding)
                .weight(1f),
        ) {
            Row {
                Text(
                    text = method.cardBrandDisplayName,
                    color = MaterialTheme.getSyralinColors().textPrimary,
                    style = MaterialTheme.getSyralinTypography().title,
                )
                // The spacer is added even when no badge follows, so it only leaves trailing space
                // after the brand name in that case.
                horizontalSpacer(MaterialTheme.getSyralinSpacing().itemSpacing)

                // The badge appears only for the preferred card. Its clip is applied before
                // background and padding, so the colored fill takes the small rounded shape and
                // the padding sits inside it.
                if (method.isPreferred) {
                    Text(
                        text = stringResource(cz.fenvinia.profile_presentation.R.string.payment_method_preferred),
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.small)
                            .background(
                                getPaletteColor20(),
                            )
                            .padding(
                                horizontal = MaterialTheme.getSyralinSpacing().badgeHorizontalPadding,
                                vertical = MaterialTheme.getSyralinSpacing().badgeVerticalPadding,
                            ),
                        color = getPaletteColor16(),
                        style = MaterialTheme.getSyralinTypography().label,
                    )
                }
            }
            // The label is resolved to text with the current Context, so it is read again whenever
            // this composable recomposes.
            Text(
                text = method.label.asString(LocalContext.current),
                color = MaterialTheme.getSyralinColors().textPrimary,
                style = MaterialTheme.getSyralinTypography().body,
            )
        }

        // The click is on the icon alone, not on the whole row, and it sends back the method this
        // row was built from.
        Icon(
            painter = painterResource(id = R.drawable.ic_options_menu),
            contentDescription = "Options menu",
            modifier = Modifier
                .size(MaterialTheme.getSyralinSpacing().iconSize)
                .align(Alignment.CenterVertically)
                .clickable { onOptionClick(method) },
            tint = MaterialTheme.getSyralinColors().iconPrimary,
        )
    }
}

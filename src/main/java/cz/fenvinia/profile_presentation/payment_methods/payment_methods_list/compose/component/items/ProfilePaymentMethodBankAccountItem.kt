/*
 * Renders one bank-account row of the profile payment methods list, showing a shimmer placeholder
 * while loading and the real row afterwards. The loaded row holds the country flag, the country
 * name, a "default" badge when it applies, the account number and an options icon. Both the flag
 * and the name come from looking up the account's country code in CountryEnum. Only the options
 * icon reacts to taps, and it passes the whole account back to the caller.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.animation.DynamicShimmerPlaceholder
import cz.fenvinia.core_ui.components.HorizontalSpacer
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.paletteColor20 as BadgeBackgroundColor
import cz.fenvinia.core_ui.theme.paletteColor16 as BadgeTextColor
import cz.fenvinia.profile_domain.model.user.ProfileBankAccount
import cz.fenvinia.profile_presentation.R

/**
 * Stateless item: the caller supplies the account, the loading flag and the click handler, and
 * this function only draws them.
 */
@Composable
fun ProfilePaymentMethodBankAccountItem(
    bankAccountItem: ProfileBankAccount,
    isLoading: Boolean,
    onOptionClick: (ProfileBankAccount) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is read here, in composable scope, because the content lambda below needs it to
    // turn the country's name resource into text with getString.
    val context = LocalContext.current
    // When isLoading is true the placeholder draws a shimmer, and the contentAfterLoading lambda
    // defines what is shown once loading ends.
    DynamicShimmerPlaceholder(
        isLoading = isLoading,
        modifier = modifier,
        contentAfterLoading = {
            Row(
                modifier = modifier
                    .padding(
                        horizontal = MaterialTheme.spacing.contentPadding
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flag is decorative, so it has no content description and a fixed 20dp size.
                Image(
                    painter = painterResource(
                        id = CountryEnum.findByCountryCode(bankAccountItem.country).flagRes
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                // weight(1f) lets this column take all width the flag and icon leave over, which
                // pushes the options icon to the far end of the row.
                Column(
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.spacing.iconSpacing
                        )
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = context.getString(CountryEnum.findByCountryCode(bankAccountItem.country).nameResId),
                            color = MaterialTheme.componentColors.primaryText,
                            style = MaterialTheme.appTypography.title
                        )
                        // The spacer is always added, so it also sits after the country name when
                        // no badge follows.
                        HorizontalSpacer(MaterialTheme.spacing.labelSpacing)

                        // The badge appears only for the default account. Modifier order matters
                        // here: clip comes before background so the colour fills the rounded small
                        // shape, and padding comes after background so the padding is inside the
                        // coloured area.
                        if (bankAccountItem.isDefault) {
                            val label = stringResource(id = R.string.payment_method_default)
                            val labelStyle = MaterialTheme.appTypography.label
                            val labelColor = BadgeTextColor
                            Text(
                                text = label,
                                color = labelColor,
                                modifier = Modifier
                                    .clip(MaterialTheme.shapes.small)
                                    .background(BadgeBackgroundColor)
                                    .padding(
                                        horizontal = MaterialTheme.spacing.chipHorizontalPadding,
                                        vertical = MaterialTheme.spacing.chipVerticalPadding
                                    ),
                                style = labelStyle
                            )
                        }
                    }
                    // The account number is shown exactly as it is stored on ProfileBankAccount.
                    Text(
                        text = bankAccountItem.bankAccount,
                        color = MaterialTheme.componentColors.primaryText,
                        style = MaterialTheme.appTypography.body
                    )
                }
                // clickable comes after size, so the touch target is exactly iconSize. The
                // callback receives the same bankAccountItem object this row was drawn from.
                Icon(
                    painter = painterResource(id = R.drawable.ic_options_menu),
                    contentDescription = "Options menu",
                    modifier = Modifier
                        .size(MaterialTheme.spacing.iconSize)
                        .align(Alignment.CenterVertically)
                        .clickable { onOptionClick(bankAccountItem) },
                    tint = MaterialTheme.componentColors.icon
                )
            }
        }
    )
}

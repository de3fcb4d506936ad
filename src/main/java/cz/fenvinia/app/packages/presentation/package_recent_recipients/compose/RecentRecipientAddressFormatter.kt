/*
 * Turns a recent recipient's delivery type into localized address text. Each branch picks a
 * type-specific string resource and passes city then street as its format arguments, so every one
 * of these resources must take two arguments in that order.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients.compose

import cz.fenvinia.app.R
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientDeliveryType
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientModel
import cz.fenvinia.core.model.UiText

internal fun RecentRecipientModel.formatAddress(): UiText {
    // City comes first and street second; all branches share this one argument list.
    val cityStreet = listOf(
        deliveryAddress.city,
        deliveryAddress.street
    )
    return when (deliveryType) {
        RecentRecipientDeliveryType.ZBox -> UiText.StringResourceWithArgs(
            R.string.package_recent_recipients_address_zbox,
            cityStreet
        )
        RecentRecipientDeliveryType.FBox -> UiText.StringResourceWithArgs(
            R.string.package_recent_recipients_address_fbox,
            cityStreet
        )
        RecentRecipientDeliveryType.ABox -> UiText.StringResourceWithArgs(
            R.string.package_recent_recipients_address_abox,
            cityStreet
        )
        RecentRecipientDeliveryType.Point -> UiText.StringResourceWithArgs(
            R.string.package_recent_recipients_address_pickup_point,
            cityStreet
        )
        // Unknown types fall back to the home-delivery wording, so the when stays exhaustive
        // without a dedicated string.
        RecentRecipientDeliveryType.HomeDelivery,
        RecentRecipientDeliveryType.Unknown -> UiText.StringResourceWithArgs(
            R.string.package_recent_recipients_address_home,
            cityStreet
        )
    }
}

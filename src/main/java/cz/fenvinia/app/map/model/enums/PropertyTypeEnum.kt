/*
 * Enumerates branch properties, each pairing an icon drawable with a private text string resource,
 * and turns any of them into a PropertyModel carrying both ids.
 */
package cz.fenvinia.app.map.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cz.fenvinia.app.R
import cz.fenvinia.app.branches.model.PropertyModel

enum class PropertyTypeEnum(@DrawableRes val iconResId: Int, @StringRes private val textResId: Int) {
    WEIGHT_5(R.drawable.ic_five_kilograms, R.string.weight_filter_5_kg),
    WEIGHT_10(R.drawable.ic_ten_kilograms, R.string.weight_filter_10_kg),
    WHEELCHAIR_ACCESSIBLE(R.drawable.ic_wheelchair, R.string.property_wheelchair_accessible),
    PAYMENT_CARD(R.drawable.ic_credit_card, R.string.property_payment_card),
    /**
     * Reuses the PAYMENT_CARD icon, so only the text tells these two apart.
     */
    PAYMENT_CARD_APP_ONLY(R.drawable.ic_credit_card, R.string.property_payment_card_app),
    PAYMENT_CASH(R.drawable.ic_cash, R.string.property_payment_cash),
    CLAIM_ASSISTANT(R.drawable.ic_alzapovka, R.string.property_claim_assistant_enabled),
    PICKUP_AND_DISPATCH_POINT(R.drawable.ic_pickup_and_dispatch_point, R.string.property_pickup_and_dispatch_point),
    PICKUP_POINT_ONLY(R.drawable.ic_pickup_point_only, R.string.property_pickup_point_only),
    /**
     * Has -1 as its text id, which toPropertyModel copies into the model unchanged.
     */
    IS_BOX(R.drawable.map_pin_zbox, -1)
    ;

    fun toPropertyModel(): PropertyModel = PropertyModel(
        iconResId = iconResId,
        textResId = textResId
    )
}

package cz.fenvinia.app.packages.viewmodel.send

import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.core.util.CountryEnum
import timber.log.Timber

fun insurancePromoAvailable(isFeatureEnabled: Boolean, orderList: List<OrderEntity>): Boolean {
    Timber.d("isFeatureEnabled: $isFeatureEnabled", "orderList: ${orderList.size}")
    if (!isFeatureEnabled) {
        return false
    }

    // The promo is offered only when the first order is consigned in Czechia
    val firstOrder = orderList.firstOrNull()
    // An empty list or missing params gives false, since null never equals the Czechia value.
    val isCzechiaOrder = firstOrder?.params?.consignCountry == CountryEnum.CZECHIA.value

    return isFeatureEnabled && isCzechiaOrder
}

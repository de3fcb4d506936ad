package cz.fenvinia.app.packages.view.fragment.send

import cz.fenvinia.app.packages.model.db.OrderEntity
import timber.log.Timber

/**
 * Handles each emission of the order list: an empty list is reported to the view model,
 * otherwise the first order is passed to the fragment.
 */
internal class PackageSendServicesFragmentOrdersObserver(
    private val fragment: PackageSendServicesFragment
) {
    suspend operator fun invoke(orders: List<OrderEntity>) {
        // Empty lists go to the view model, so onOrderLoaded always receives an order.
        if (orders.isEmpty()) {
            Timber.a.c("getOrderFlow list empty")
            fragment.getPackageSendViewModel().onOrderListEmpty()
        } else {
            Timber.a.a("getOrderFlow list size: ${orders.size}")
            // Only the first order is used; the rest are ignored.
            fragment.onOrderLoaded(orders.first())
        }
    }
}

/*
 * Fulfils the DeleteAllOrders use case by delegating to OrderRepository.deleteOrders.
 */
package cz.fenvinia.app.packages.repository

import cz.fenvinia.profile_domain.use_case.account.DeleteAllOrders

class DeleteAllOrdersImpl(private val orderRepository: OrderRepository) : DeleteAllOrders {
    override suspend fun deleteAll() {
        orderRepository.deleteOrders()
    }
}

/*
 * Declares one suspending operation that removes all orders; implementations supply the behavior.
 */
package cz.fenvinia.profile_domain.use_case.account

interface DeleteAllOrders {
    suspend fun deleteAll()
}

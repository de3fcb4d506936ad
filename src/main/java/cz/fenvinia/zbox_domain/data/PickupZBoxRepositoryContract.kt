/*
 * Extends the shared ZBox contract with one pickup step that opens a locker using a token.
 */
package cz.fenvinia.zbox_domain.data

interface PickupZBoxRepositoryContract : ZBoxRepositoryContract {
    suspend fun openLockerForPickup(token: String): Any?
}

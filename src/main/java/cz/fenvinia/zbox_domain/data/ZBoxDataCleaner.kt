/*
 * Clears stored ZBox data through one suspending call whose result is untyped.
 */
package cz.fenvinia.zbox_domain.data

interface ZBoxDataCleaner {
    suspend fun clearData(): Any?
}

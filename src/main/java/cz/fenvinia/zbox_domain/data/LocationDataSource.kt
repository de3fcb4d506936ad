/*
 * Supplies a location through a single suspending fetch with an untyped result.
 */
package cz.fenvinia.zbox_domain.data

interface LocationDataSource {
    suspend fun fetchLocation(): Any?
}

/*
 * Supplies the last known location through a single suspending fetch; null when there is none.
 */
package cz.fenvinia.zbox_domain.data

import cz.fenvinia.zbox_domain.model.LocationData

interface LocationDataSource {
    suspend fun getLastKnownLocation(): LocationData?
}

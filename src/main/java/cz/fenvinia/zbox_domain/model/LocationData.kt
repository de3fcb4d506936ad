package cz.fenvinia.zbox_domain.model

/**
 * A device position as the location data source reads it and the error reports send it.
 */
data class LocationData(
    val latitude: Double,
    val longitude: Double,
)

package cz.fenvinia.zbox_domain.model.report

/**
 * Where an error report was made; the GraphQL location inputs take these two values.
 */
data class ZBoxErrorMetadataLocation(
    val latitude: Double,
    val longitude: Double,
)

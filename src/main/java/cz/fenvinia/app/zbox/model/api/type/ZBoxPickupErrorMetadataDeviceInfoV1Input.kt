/*
 * Holds optional device and app details that nest inside pickup error metadata as a GraphQL input
 * object.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Unset fields stay absent and are left out of the input, unlike a present null.
 */
data class ZBoxPickupErrorMetadataDeviceInfoV1Input(
    val name: Optional<String?> = Optional.absent(),
    val model: Optional<String?> = Optional.absent(),
    val systemName: Optional<String?> = Optional.absent(),
    val systemVersion: Optional<String?> = Optional.absent(),
    val localizedModel: Optional<String?> = Optional.absent(),
    val appVersion: Optional<String?> = Optional.absent(),
)

/*
 * Groups the context of a failed pickup: a required location plus optional found lockers, SDK
 * error, stack trace, device details and token.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.Optional

data class ZBoxPickupErrorMetadataV1Input(
    val location: ZBoxPickupErrorMetadataLocationV1Input,
    val findedLockers: Optional<List<String>?> = Optional.absent(),
    val sdkError: Optional<String?> = Optional.absent(),
    val stackTrace: Optional<String?> = Optional.absent(),
    val deviceInfo: Optional<ZBoxPickupErrorMetadataDeviceInfoV1Input?> = Optional.absent(),
    val token: Optional<String?> = Optional.absent(),
)

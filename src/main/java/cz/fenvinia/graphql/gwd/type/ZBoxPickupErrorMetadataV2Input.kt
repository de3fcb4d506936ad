/*
 * Diagnostic metadata for a pickup error: location is required, and the Optional fields have no
 * defaults, so every one must be passed.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class ZBoxPickupErrorMetadataV2Input(
  val location: ZBoxPickupErrorMetadataLocationV2Input,
  val findedLockers: Optional<String?>,
  val sdkError: Optional<String?>,
  val stackTrace: Optional<String?>,
  val deviceInfo: Optional<ZBoxPickupErrorMetadataDeviceInfoV2Input?>,
  val token: Optional<String?>
)

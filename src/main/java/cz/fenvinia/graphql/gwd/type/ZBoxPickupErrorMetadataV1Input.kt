/*
 * Bundles pickup error details: location is required, while the other five fields are Optional
 * with no defaults, so each must be passed, as Optional.Absent when unknown.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class ZBoxPickupErrorMetadataV1Input(
  val location: ZBoxPickupErrorMetadataLocationV1Input,
  val findedLockers: Optional<List<String>?>,
  val sdkError: Optional<String?>,
  val stackTrace: Optional<String?>,
  val deviceInfo: Optional<ZBoxPickupErrorMetadataDeviceInfoV1Input?>,
  val token: Optional<String?>,
)

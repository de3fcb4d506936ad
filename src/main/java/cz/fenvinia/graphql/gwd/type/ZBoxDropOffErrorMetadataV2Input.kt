/*
 * Groups diagnostic context for a drop-off error. Only location is required, and the Optional
 * fields have no defaults, so each must be passed explicitly.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class ZBoxDropOffErrorMetadataV2Input(
  val location: ZBoxDropOffErrorMetadataLocationV2Input,
  val findedLockers: Optional<String?>,
  val sdkError: Optional<String?>,
  val stackTrace: Optional<String?>,
  val deviceInfo: Optional<ZBoxDropOffErrorMetadataDeviceInfoV2Input?>,
  val token: Optional<String?>
)

/*
 * Bundles drop-off error metadata, with device details nested as
 * ZBoxDropOffErrorMetadataDeviceInfoV1Input.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Only location must be given; every other field defaults to Optional.Absent.
 */
data class ZBoxDropOffErrorMetadataV1Input(
  val location: ZBoxDropOffErrorMetadataLocationV1Input,
  val findedLockers: Optional<List<String?>?> = Optional.Absent,
  val sdkError: Optional<String?> = Optional.Absent,
  val stackTrace: Optional<String?> = Optional.Absent,
  val deviceInfo: Optional<ZBoxDropOffErrorMetadataDeviceInfoV1Input?> = Optional.Absent,
  val token: Optional<String?> = Optional.Absent,
)

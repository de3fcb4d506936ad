/*
 * Carries optional device and app details for a drop-off error report's metadata.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, so values that aren't known can be left unset.
 */
data class ZBoxDropOffErrorMetadataDeviceInfoV1Input(
  val name: Optional<String?> = Optional.Absent,
  val model: Optional<String?> = Optional.Absent,
  val systemName: Optional<String?> = Optional.Absent,
  val systemVersion: Optional<String?> = Optional.Absent,
  val localizedModel: Optional<String?> = Optional.Absent,
  val appVersion: Optional<String?> = Optional.Absent,
)

/*
 * Describes the reporting device with every field optional, each defaulting to Optional.Absent.
 * Callers set only what they know, and absent fields are left out rather than sent as null.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class ZBoxDropOffErrorMetadataDeviceInfoV2Input(
  val name: Optional<String?> = Optional.Absent,
  val model: Optional<String?> = Optional.Absent,
  val systemName: Optional<String?> = Optional.Absent,
  val systemVersion: Optional<String?> = Optional.Absent,
  val localizedModel: Optional<String?> = Optional.Absent,
  val appVersion: Optional<String?> = Optional.Absent
)

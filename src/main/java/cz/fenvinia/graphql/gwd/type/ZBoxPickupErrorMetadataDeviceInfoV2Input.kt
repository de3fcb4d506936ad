/*
 * Optional device details attached to a pickup error report; every field defaults to
 * Optional.absent(), so unset fields are left out rather than sent as null.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class ZBoxPickupErrorMetadataDeviceInfoV2Input(
  val name: Optional<String?> = Optional.absent(),
  val model: Optional<String?> = Optional.absent(),
  val systemName: Optional<String?> = Optional.absent(),
  val systemVersion: Optional<String?> = Optional.absent(),
  val localizedModel: Optional<String?> = Optional.absent(),
  val appVersion: Optional<String?> = Optional.absent()
)

/*
 * Describes the reporting device for drop-off error metadata. Every field is an optional string
 * that defaults to Optional.Absent.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

/**
 * Because of the defaults, callers can name only the fields they know. Absent means not given,
 * unlike Present(null).
 */
data class ZBoxDropOffErrorMetadataDeviceInfoV1Input(
        val name: Optional<String?> = Optional.Absent,
        val model: Optional<String?> = Optional.Absent,
        val systemName: Optional<String?> = Optional.Absent,
        val systemVersion: Optional<String?> = Optional.Absent,
        val localizedModel: Optional<String?> = Optional.Absent,
        val appVersion: Optional<String?> = Optional.Absent
)

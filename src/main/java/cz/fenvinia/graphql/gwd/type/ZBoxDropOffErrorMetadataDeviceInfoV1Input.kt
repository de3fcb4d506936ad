package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so an empty constructor call sends an object with no fields set.
 */
data class ZBoxDropOffErrorMetadataDeviceInfoV1Input(
        val name: Optional<Any?> = Optional.Absent,
        val model: Optional<Any?> = Optional.Absent,
        val systemName: Optional<Any?> = Optional.Absent,
        val systemVersion: Optional<Any?> = Optional.Absent,
        val localizedModel: Optional<Any?> = Optional.Absent,
        val appVersion: Optional<Any?> = Optional.Absent
)

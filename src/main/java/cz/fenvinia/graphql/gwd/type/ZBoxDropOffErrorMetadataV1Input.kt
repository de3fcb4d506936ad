package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

/**
 * Only location is required. The five Optionals have no defaults, so each must be passed, even as
 * Absent.
 */
data class ZBoxDropOffErrorMetadataV1Input(
        val location: ZBoxDropOffErrorMetadataLocationV1Input,
        val findedLockers: Optional<Any?>,
        val sdkError: Optional<Any?>,
        val stackTrace: Optional<Any?>,
        val deviceInfo: Optional<Any?>,
        val token: Optional<Any?>
)

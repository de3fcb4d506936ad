/*
 * Bundles the context of a drop-off error report: a required location, plus optional lockers, SDK
 * error, stack trace, device info and token.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class ZBoxDropOffErrorMetadataV1Input(
        val location: ZBoxDropOffErrorMetadataLocationV1Input,
        val findedLockers: Optional<List<String>?>,
        val sdkError: Optional<String?>,
        val stackTrace: Optional<String?>,
        val deviceInfo: Optional<ZBoxDropOffErrorMetadataDeviceInfoV1Input?>,
        val token: Optional<String?>
)

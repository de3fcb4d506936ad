package cz.fenvinia.app.packages.data.mapper

import cz.fenvinia.app.graphql.DeletePacketMutation
import cz.fenvinia.app.packages.domain.model.PackageDeleteResponseModel

/**
 * Maps the `OnPacketsDeletePacketByIdV1Payload` object from a GraphQL response into a corresponding
 * [PackageDeleteResponseModel].
 *
 * @receiver [OnPacketsDeletePacketByIdV1Payload] The object representing a successful response from the delete operation.
 * @return [PackageDeleteResponseModel] containing a success boolean.
 */
fun DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload.toPackageDeleteResponseModel(): PackageDeleteResponseModel {
    // Only the payload's success flag is copied, so callers get nothing but a boolean result.
    return PackageDeleteResponseModel(
        isSuccess = this.success
    )
}

/*
 * Maps the point-detail request to the GraphQL query input, and maps the query payload back to the
 * domain model, copying the nested address field by field.
 */
package cz.fenvinia.app.packages.data.mapper

import cz.fenvinia.app.graphql.GetPointDetailQuery
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailAddress
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailModel
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailRequest
import cz.fenvinia.graphql.gwd.type.PointsGetPointDetailV1Input

private fun GetPointDetailQuery.Address.toPointDetailAddress(): PointDetailAddress {
    return PointDetailAddress(
        name = name,
        street = street,
        postalCode = postalCode,
        city = city,
    )
}

/**
 * The availability flag is copied as it is, and the address goes through the private converter
 * above.
 */
fun GetPointDetailQuery.OnPointsGetPointDetailV1Payload.toPointDetailModel(): PointDetailModel {
    return PointDetailModel(
        isAvailable = isAvailable,
        address = address.toPointDetailAddress(),
    )
}

fun PointDetailRequest.toPointDetailInput(): PointsGetPointDetailV1Input {
    return PointsGetPointDetailV1Input(
        branchId = branchId,
        isOversize = isOversize,
    )
}

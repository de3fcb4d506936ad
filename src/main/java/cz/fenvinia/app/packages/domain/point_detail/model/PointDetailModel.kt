/*
 * Pairs a point's availability flag with its name and postal address.
 */
package cz.fenvinia.app.packages.domain.point_detail.model

data class PointDetailModel(
    val isAvailable: Boolean,
    val address: PointDetailAddress
)

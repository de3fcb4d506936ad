/*
 * Input to GetPointDetail: a branch id and an oversize flag, forwarded unchanged.
 */
package cz.fenvinia.app.packages.domain.point_detail.model

data class PointDetailRequest(
    val branchId: String,
    val isOversize: Boolean
)

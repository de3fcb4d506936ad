/*
 * Groups the package, locker, shipment, token and SDK status values for one ZBox report.
 */
package cz.fenvinia.zbox_domain.model

data class ZBoxReportContext(
    val packageBarcode: Long,
    val packagePacketId: Long,
    val lockersFound: List<*>?,
    val zboxSdkStatusCode: String?,
    val token: String?,
    val lockerId: Long,
    val shipmentId: Long,
)

/*
 * Collects the data for a failed-pickup report: the package's barcode and packet id, the locker
 * and shipment ids, and the error code as a string. The user message, SDK status, token and
 * lockers found are optional.
 */
package cz.fenvinia.zbox_domain.model.report


data class PickupReportRequest(
    val userMessage: String?,
    val flowErrorCode: String,
    val packageBarcode: Long,
    val packagePacketId: Long,
    val lockersFound: List<String>?,
    val zboxSdkStatusCode: String?,
    val userPhone: String,
    val commitedByActor: Boolean,
    val token: String?,
    val lockerId: Long,
    val shipmentId: Long
)

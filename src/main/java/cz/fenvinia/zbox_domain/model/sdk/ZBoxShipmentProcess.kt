package cz.fenvinia.zbox_domain.model.sdk

/**
 * Object holding current state of running ZBox operation.
 * @property token                       Token of the operation.
 * @property friendlyName                Friendly name of connected ZBox.
 * @property command                     Requested ZBox operation.
 * @property commandEvent                Current status of requested ZBox operation.
 * @property shipmentId                  Shipment ID.
 * @property timeoutForReopenCancel      Timeout for reopening or cancelling.
 * @property doorState                   Current state of door (opened/closed).
 * @property zboxHealth                  Health flag of the ZBox.
 * @property shipmentConfirmed           Flag if shipment was successfully confirmed.
 * @property processed                   Flag if shipment is processed, regardless if it was successfully processed.
 * @property shipmentState               Result of pickup/dispatch (state string representation).
 */
data class ZBoxShipmentProcess(
    val token: String,
    val friendlyName: String?,
    val command: ZBoxCommand,
    val commandEvent: ZBoxCommandEvent,
    val shipmentId: Long?,
    val timeoutForReopenCancel: String?,
    val doorState: ZBoxDoorState?,
    val zboxHealth: Boolean?,
    val shipmentConfirmed: Boolean,
    val processed: Boolean,
    val shipmentState: String
)

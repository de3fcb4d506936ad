/*
 * Labels each box operation in log lines, so that a call's start and its failure entries can be
 * matched.
 */
package cz.fenvinia.zbox_data.repository

internal enum class ZboxCallId {
    Scan,
    Connect,
    Disconnect,
    ShipmentPickup,
    ShipmentDispatch,
    ShipmentDispatchCancel,
    ShipmentPickupSuccessConfirm,
    ShipmentPickupNotSuccessConfirm,
    ShipmentDispatchCancelNotSuccessConfirm
}

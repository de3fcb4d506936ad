/*
 * Sealed set of reasons why a shipment was not confirmed.
 */
package cz.fenvinia.zbox_domain.model.sdk

/**
 * Reason for why the shipment was not confirmed.
 * @property reason string text specified reason
 */
sealed class ZBoxNotConfirmReason(val reason: String?) {
    /**
     * Slot and door reasons default to an empty string, so reason is null only for OtherReason.
     */
    class NoShipmentInSlot(reason: String = "") : ZBoxNotConfirmReason(reason)
    class DoorNotOpened(reason: String = "") : ZBoxNotConfirmReason(reason)
    class OtherReason : ZBoxNotConfirmReason(null)
}

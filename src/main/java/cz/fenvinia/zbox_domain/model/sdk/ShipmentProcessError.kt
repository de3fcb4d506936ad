package cz.fenvinia.zbox_domain.model.sdk

/**
 * Sealed shipment-process subset, the widest; members are ZboxError objects declaring it.
 */
sealed interface ShipmentProcessError : ZboxError

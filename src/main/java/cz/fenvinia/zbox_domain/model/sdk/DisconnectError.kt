package cz.fenvinia.zbox_domain.model.sdk

/**
 * Sealed disconnect-error subset: Unknown, Bluetooth problems and NotReadyForCmd.
 */
sealed interface DisconnectError : ZboxError

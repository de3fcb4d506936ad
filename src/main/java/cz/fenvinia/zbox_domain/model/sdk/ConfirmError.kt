package cz.fenvinia.zbox_domain.model.sdk

/**
 * Sealed confirm-error subset; members: Unknown, InvalidToken and NotReadyForCmd.
 */
sealed interface ConfirmError : ZboxError

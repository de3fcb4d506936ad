package cz.fenvinia.zbox_domain.model.sdk

/**
 * Sealed connect-error subset; its members are ZboxError objects declaring ConnectError.
 */
sealed interface ConnectError : ZboxError

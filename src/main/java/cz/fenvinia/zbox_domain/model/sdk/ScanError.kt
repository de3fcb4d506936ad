package cz.fenvinia.zbox_domain.model.sdk

/**
 * Sealed scan-error subset; its members are ZboxError objects declaring ScanError.
 */
sealed interface ScanError : ZboxError

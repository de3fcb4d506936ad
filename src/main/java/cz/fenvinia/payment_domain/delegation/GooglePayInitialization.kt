package cz.fenvinia.payment_domain.delegation

/**
 * Declares no members; callers need the implementation to initialize Google Pay.
 */
interface GooglePayInitialization {
}

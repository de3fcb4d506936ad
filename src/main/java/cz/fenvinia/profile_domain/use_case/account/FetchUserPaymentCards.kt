package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.core.model.Resource2

/**
 * The payload and error types are left open, so callers can rely only on success or failure.
 */
interface FetchUserPaymentCards {
    suspend fun fetchPaymentCards(): Resource2<*, *>
}

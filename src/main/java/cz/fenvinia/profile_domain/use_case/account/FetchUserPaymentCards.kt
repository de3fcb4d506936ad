package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

/**
 * The payload type is left open, so callers can rely only on success or an ErrorStatus.
 */
interface FetchUserPaymentCards {
    suspend fun fetchPaymentCards(): Resource2<*, ErrorStatus>
}

/*
 * Declares one suspending call whose result is a Resource2 of a nullable Boolean and an
 * ErrorStatus.
 */
package cz.fenvinia.app.dashboard.domain.insurance_promo.datasource

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

interface InsurancePromoDataSource {
    suspend fun fetchInsurancePromo():Resource2<Boolean?, ErrorStatus>
}

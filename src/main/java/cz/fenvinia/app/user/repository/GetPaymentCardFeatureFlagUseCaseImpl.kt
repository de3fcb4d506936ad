/*
 * Exposes the PayU card-management switch from FeatureConfigurationRepository as a Flow of
 * Boolean, passed through without mapping.
 */
package cz.fenvinia.app.user.repository

import cz.fenvinia.profile_domain.use_case.card_account.GetPaymentCardFeatureFlag
import kotlinx.coroutines.flow.Flow

class GetPaymentCardFeatureFlagUseCaseImpl(
    private val featureConfigurationRepository: FeatureConfigurationRepository
) : GetPaymentCardFeatureFlag {
    override operator fun invoke(): Flow<Boolean> {
        return featureConfigurationRepository.isPayUCardManagementEnabled()
    }
}

/*
 * Contract that exposes the payment card feature flag as a Flow of Boolean.
 */
package cz.fenvinia.profile_domain.use_case.card_account

import kotlinx.coroutines.flow.Flow

interface GetPaymentCardFeatureFlag {
    operator fun invoke(): Flow<Boolean>
}

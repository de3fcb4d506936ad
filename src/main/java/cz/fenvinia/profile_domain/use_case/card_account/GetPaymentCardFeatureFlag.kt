package cz.fenvinia.profile_domain.use_case.card_account

import kotlinx.coroutines.flow.Flow

interface GetPaymentCardFeatureFlag {
    /**
     * The flow may emit null, so collectors must handle an unknown flag.
     */
    operator fun invoke(): Flow<Boolean?>
}

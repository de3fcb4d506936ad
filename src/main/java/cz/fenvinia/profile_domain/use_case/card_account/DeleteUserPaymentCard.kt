/*
 * Contract for deleting a payment card by its token, returning Resource2<Boolean, *>.
 */
package cz.fenvinia.profile_domain.use_case.card_account

import cz.fenvinia.core.model.Resource2

interface DeleteUserPaymentCard {
    suspend fun delete(cardToken: String): Resource2<Boolean, *>
}

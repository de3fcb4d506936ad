/*
 * Reduces the country consents mutation payload to one Boolean that says whether the update
 * succeeded. The isUpdateSuccessful extension makes that decision, and this mapper adds nothing to
 * it.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryConsentsMutation.OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload
import cz.fenvinia.profile_data.mapper.isUpdateSuccessful

internal object CountryConsentsSuccessMapper :
    (OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload) -> Boolean {
    override fun invoke(dataPayload: OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload): Boolean {
        return dataPayload.isUpdateSuccessful()
    }
}

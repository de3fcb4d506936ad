/*
 * Maps the phone number profile payload into the domain phone number model via the
 * toPhoneNumberModelFromPayload extension; the object holds no state, so one instance serves all
 * calls.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileQuery
import cz.fenvinia.profile_data.mapper.toPhoneNumberModelFromPayload
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel

internal object PhoneNumberProfileMapper :
    (AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload) -> ProfilePhoneNumberModel {
    override fun invoke(payload: AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload): ProfilePhoneNumberModel =
        payload.toPhoneNumberModelFromPayload()
}

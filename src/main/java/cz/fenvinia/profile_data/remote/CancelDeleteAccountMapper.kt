/*
 * Stateless function object that maps the success payload of the cancel-delete-account mutation to
 * a ProfilePhoneNumberModel.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsCancelDeleteAccountMutation
import cz.fenvinia.profile_data.mapper.toPhoneNumberModelFromCancelDelete
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel

internal object CancelDeleteAccountMapper :
    (AccountsCancelDeleteAccountMutation.OnAccountsCancelDeleteAccountV1Payload) -> ProfilePhoneNumberModel {
    override fun invoke(
        payload: AccountsCancelDeleteAccountMutation.OnAccountsCancelDeleteAccountV1Payload
    ): ProfilePhoneNumberModel {
        // A dedicated extension is used, since this payload type differs from the profile query
        // payload mapped elsewhere.
        return payload.toPhoneNumberModelFromCancelDelete()
    }
}

/*
 * Converts the V1 payload branch of the contact form menu item query into the domain menu item
 * model by delegating to its extension mapper. It is a stateless singleton usable as a lambda.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.ContactFormMenuItemQuery
import cz.fenvinia.profile_data.mapper.toMenuItemModel
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel

internal object ProfileRemoteDataSourceImplGetUserContactFormMenuItems3 :
    (
    ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload,
    ) -> ContactFormMenuItemModel {
    override fun invoke(
        payload: ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload
    ): ContactFormMenuItemModel {
        return payload.toMenuItemModel()
    }
}

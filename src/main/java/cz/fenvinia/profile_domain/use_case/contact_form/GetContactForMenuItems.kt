/*
 * Loads the contact-form menu items from the remote contact-form source through the backend
 * executor and returns them as a Resource2.
 */
package cz.fenvinia.profile_domain.use_case.contact_form

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel

class GetContactForMenuItems(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileContactFormDataSource,
) {
    /**
     * Suspends until the executor has run the remote call and wrapped its success or error.
     */
    suspend fun loadMenuItems(): Resource2<ContactFormMenuItemModel, ErrorStatus> =
        backendUseCaseExecutor.execute {
            profileRemoteDataSource.getUserContactFormMenuItems()
        }
}

/*
 * Carries the consent updates sent together in one request.
 */
package cz.fenvinia.profile_domain.model.notification

data class UpdateAccountConsentRequest(
    val consents: List<UpdateConsentRequest>
)

/*
 * Identifies one consent by parent type and type, paired with a granted flag.
 */
package cz.fenvinia.profile_domain.model.notification

data class UpdateConsentRequest(
    val parentType: String,
    val type: String,
    val isGranted: Boolean,
)

/*
 * Holds a typed consent group with its own flags, analytics mode names and nested consents.
 */
package cz.fenvinia.profile_domain.model.notification

data class ConsentGroup(
    val order: Int,
    val type: String,
    val name: String,
    val description: String,
    val isRequired: Boolean,
    val isGranted: Boolean,
    val isEditable: Boolean,
    val analyticsConsentModeNames: List<String>,
    val consents: List<Consent>,
)

/*
 * Middle level of the consent tree, holding its own required and granted flags, analytics mode
 * names and child consents.
 */
package cz.fenvinia.app.notifications.domain.notification_setting.model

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

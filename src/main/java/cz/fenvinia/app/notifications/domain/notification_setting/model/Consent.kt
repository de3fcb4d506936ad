/*
 * Leaf consent whose parentType and type are the same keys that UpdateConsentRequest carries.
 */
package cz.fenvinia.app.notifications.domain.notification_setting.model

data class Consent(
    val order: Int,
    val parentType: String,
    val type: String,
    val name: String,
    val isRequired: Boolean,
    val isGranted: Boolean,
    val isVisible: Boolean,
    val isEditable: Boolean,
)

/*
 * Pairs the parentType and type keys found on Consent with a single granted flag.
 */
package cz.fenvinia.app.notifications.domain.notification_setting.model

data class UpdateConsentRequest(
    val parentType: String,
    val type: String,
    val isGranted: Boolean,
)

/*
 * Top level that groups consent groups and carries a name and an order number.
 */
package cz.fenvinia.app.notifications.domain.notification_setting.model

data class ConsentSection(
    val order: Int,
    val name: String,
    val consentGroups: List<ConsentGroup>,
)

/*
 * Describes one consent entry: its sort order, parent type, name and four boolean flags.
 */
package cz.fenvinia.profile_domain.model.notification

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

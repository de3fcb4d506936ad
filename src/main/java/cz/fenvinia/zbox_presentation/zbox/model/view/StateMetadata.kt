/*
 * Wraps optional error details for a state, which are null when none are attached.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

data class StateMetadata(
    val zboxAdditionalInfo: ErrorMetadata? = null,
    )

/*
 * Immutable UI state for the profile documents screen: the flags default to false and the
 * documents default to null.
 */
package cz.fenvinia.profile_presentation.documents

import cz.fenvinia.profile_domain.model.documents.ProfileDocuments

data class ProfileDocumentsState(
    val isLoading: Boolean = false,
    val isOfflineMode: Boolean = false,
    val isRefresh: Boolean = false,
    val profileDocuments: ProfileDocuments? = null
)

/*
 * Defines the one event type that asks to reload profile documents.
 */
package cz.fenvinia.profile_presentation.documents

sealed interface ProfileDocumentsEvent {
    data class RefreshProfileDocuments(val isRefresh: Boolean): ProfileDocumentsEvent
}

/*
 * Kinds of debug notification that ShowDebugNotification app events can request.
 */
package cz.fenvinia.core_ui.eventBus

enum class DebugNotificationType {
    InstantReview
}

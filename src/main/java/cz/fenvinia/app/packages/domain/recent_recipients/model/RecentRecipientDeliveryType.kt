/*
 * Delivery kinds a recipient can use; Unknown is declared first, so its ordinal is 0.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.model

enum class RecentRecipientDeliveryType {
    Unknown,
    Point,
    ZBox,
    HomeDelivery,
    FBox,
    ABox,
}

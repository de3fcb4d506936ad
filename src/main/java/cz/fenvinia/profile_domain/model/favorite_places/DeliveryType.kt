/*
 * Lists the five delivery kinds used as the type of a favorite place.
 */
package cz.fenvinia.profile_domain.model.favorite_places

enum class DeliveryType {
    Point, ZBox, HomeDelivery, FBox, ABox
}

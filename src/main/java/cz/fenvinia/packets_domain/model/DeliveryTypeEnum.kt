/*
 * Holds the delivery-type text that marks home delivery, compared as a plain string.
 */
package cz.fenvinia.packets_domain.model

object DeliveryTypeEnum {
    const val HOME_DELIVERY = "home_delivery"
}

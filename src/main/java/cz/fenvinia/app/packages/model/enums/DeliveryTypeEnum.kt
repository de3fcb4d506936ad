/*
 * Declares an empty singleton object with no members or values.
 */
package cz.fenvinia.app.packages.model.enums

object DeliveryTypeEnum

/*
 * Two pickup point kinds, each carrying a lowercase string code.
 */
package cz.fenvinia.app.packages.model.enums

enum class PickupPointTypeEnum(val type: String) {
    BOX("box"),
    POINT("point")
}

/*
 * Names the kinds of detail page, with UNKNOWN among them.
 */
package cz.fenvinia.app.dashboard.model.enums

enum class DetailPageTypeEnum {
    FAQ,
    PROMOTION,
    UNKNOWN
}

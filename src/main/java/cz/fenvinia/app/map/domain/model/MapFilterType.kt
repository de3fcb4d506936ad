/*
 * Lists the three kinds of map filter, UNKNOWN among them.
 */
package cz.fenvinia.app.map.domain.model

enum class MapFilterType {
    SERVICE,
    TYPE,
    UNKNOWN
}

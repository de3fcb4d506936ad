/*
 * Separates service filters from type filters, with UNKNOWN as the remaining case.
 */
package cz.fenvinia.packets_domain.model

enum class MapFilterType {
    SERVICE,
    TYPE,
    UNKNOWN
}

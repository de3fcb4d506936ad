/*
 * Enumerates three contexts, in order: pickup order, pickup, and drop-off.
 */
package cz.fenvinia.app.map.model.api.pps

enum class HolidayContext {
    PICKUP_ORDER,
    PICKUP,
    DROP_OFF
}

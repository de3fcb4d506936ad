/*
 * Holds the string values that name a package's states: data received, transport to a branch, home
 * or depot, waiting at a depot, pickup or consignment point, unconfirmed drop-off or pickup, the
 * return path, delivered or returned, plus unknown.
 */
package cz.fenvinia.app.packages.model.api

/**
 * These are plain String constants, not an enum, so they are compared by string equality and a
 * String holding another value is not rejected.
 */
object PackageState {
    const val DATA_RECEIVED = "data_received"
    const val TRANSPORTING_TO_BRANCH = "transporting_to_branch"
    const val TRANSPORTING_TO_HOME = "transporting_to_home"
    const val TRANSPORTING_TO_DEPOT = "transporting_to_depot"
    const val WAITING_AT_PICKUP = "waiting_at_pickup"
    const val DELIVERED = "delivered"
    const val WAITING_ON_DEPO = "waiting_at_depot"
    const val WAITING_AT_CONSIGN = "waiting_at_consign"
    const val DROPOFF_UNCONFIRMED = "dropoff_up_unconfirmed"
    const val RETURN_WAITING_AT_DEPOT = "return_waiting_at_depot"
    const val RETURN_WAITING_AT_PICKUP = "return_waiting_at_pickup"
    const val RETURN_WAITING_AT_CONSIGN = "return_waiting_at_consign"
    const val PICKED_UP_UNCONFIRMED = "picked_up_unconfirmed"
    const val RETURN_TRANSPORTING_TO_BRANCH = "return_transporting_to_branch"
    const val RETURN_TRANSPORTING_TO_DEPOT = "return_transporting_to_depot"
    const val RETURNED = "returned"
    const val UNKNOWN = "unknown"
}

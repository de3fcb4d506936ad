/*
 * Marks whether a nearby branch exists or which state keeps one from showing.
 */
package cz.fenvinia.app.dashboard.model.enums

enum class NearbyBranchStateEnum {
    BRANCH,
    NO_PERMISSION,
    NO_LOCATION,
    UNKNOWN
}

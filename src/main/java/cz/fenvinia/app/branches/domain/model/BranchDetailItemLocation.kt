/*
 * Latitude and longitude are kept as strings, so numeric use needs parsing.
 */
package cz.fenvinia.app.branches.domain.model

data class BranchDetailItemLocation(
    val latitude: String,
    val longitude: String,
)

/*
 * Holds a state's resource IDs; only the secondary button text is nullable.
 */
package cz.fenvinia.app.packages.viewmodel

data class RedirectPacketScreenStaticConfig(
    val icon: Int,
    val title: Int,
    val description: Int,
    val primaryButtonText: Int,
    val secondaryButtonText: Int?
)

/*
 * Describes a redirect target point; getFullDescription puts its name above the formatted address.
 */
package cz.fenvinia.app.packages.model.view

data class RedirectPointInfo(
    val exchangePointId: String,
    val exchangePointName: String,
    val address: RedirectAddress,
    val pickupPointName: String,
    val openHours: String
) {
    /**
     * The newline makes this two lines of text.
     */
    fun getFullDescription() = "$exchangePointName\n${address.getFormattedAddress()}"
}

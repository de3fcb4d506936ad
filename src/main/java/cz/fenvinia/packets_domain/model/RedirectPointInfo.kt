/*
 * Exchange point details, where getNameWithAddress puts the point name and the formatted address
 * on two lines.
 */
package cz.fenvinia.packets_domain.model

data class RedirectPointInfo(
    val exchangePointId: String,
    val pointName: String,
    val address: RedirectAddress,
    val openHours: String
) {
    fun getNameWithAddress(): String {
        return "$pointName\n${address.formatAddress()}"
    }
}

/*
 * Two package directions, each pairing a direction string with an id.
 */
package cz.fenvinia.packets_domain.model

enum class PackageDirectionEnum(val direction: String, private val id: Int) {
    INCOMING("in", 0),
    OUTGOING("out", 1)
}

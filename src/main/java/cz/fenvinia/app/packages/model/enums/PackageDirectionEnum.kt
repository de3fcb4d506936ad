/*
 * Pairs each package direction with a public string code and a private integer id.
 */
package cz.fenvinia.app.packages.model.enums

enum class PackageDirectionEnum(val direction: String, private val directionId: Int) {
    INCOMING("in", 0),
    OUTGOING("out", 1);
}

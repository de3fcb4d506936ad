/*
 * Holds a single packetId; instances with equal ids are equal.
 */
package cz.fenvinia.graphql.gwd.type

data class PacketsRedirectParametersV1Input(val packetId: String)

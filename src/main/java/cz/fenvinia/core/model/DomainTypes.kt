/*
 * PacketId is only an alias of String, so any String is accepted.
 */
package cz.fenvinia.core.model

typealias PacketId = String

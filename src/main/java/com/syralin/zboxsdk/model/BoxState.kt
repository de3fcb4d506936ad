/*
 * Models a box's connection lifecycle, from idle through scanning and connecting to running a
 * command and disconnecting. It is a sealed hierarchy, so when expressions over it are exhaustive.
 */
package com.syralin.zboxsdk.model

/**
 * Box states
 */
sealed class BoxState {

    data object DisconnectedReady : BoxState() {
        override fun toString(): String = "DisconnectedReady"
    }
    data object Scanning : BoxState() {
        override fun toString(): String = "Scanning"
    }
    data object Scanned : BoxState() {
        override fun toString(): String = "Scanned"
    }
    data object Connecting : BoxState() {
        override fun toString(): String = "Connecting"
    }
    data object ConnectedReady : BoxState() {
        override fun toString(): String = "ConnectedReady"
    }
    data object ConnectedCmdInProgress : BoxState() {
        override fun toString(): String = "ConnectedCmdInProgress"
    }
    data object Disconnecting : BoxState() {
        override fun toString(): String = "Disconnecting"
    }

    /**
     * Every object overrides toString with its bare name, so the objects never reach this readable
     * mapping.
     */
    override fun toString(): String {
        return when (this) {
            is DisconnectedReady -> "Ready"
            is Scanning -> "Scanning"
            is Scanned -> "Scanned"
            is Connecting -> "Connecting"
            is ConnectedReady -> "Connected - Ready to receive any command"
            is ConnectedCmdInProgress -> "Connected - Command in progress"
            is Disconnecting -> "Disconnecting"
        }
    }
}

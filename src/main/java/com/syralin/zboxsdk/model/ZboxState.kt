/*
 * Closed set of lifecycle states for a box session, covering scanning, connecting, running a
 * command and disconnecting.
 */
package com.syralin.zboxsdk.model

sealed class ZboxState {

    data object Ready : ZboxState()
    data object Scanning : ZboxState()
    data object Scanned : ZboxState()

    data object Connected : ZboxState()
    data object Connecting : ZboxState()
    data object CommandInProgress : ZboxState()

    data object Disconnecting : ZboxState()

    /**
     * The when is exhaustive over the sealed subclasses, so adding a state without a label fails
     * to compile.
     */
    override fun toString(): String {
        return when (this) {
            Ready -> "Ready"
            Scanning -> "Scanning"
            Scanned -> "Scanned"
            Connected -> "Connected"
            Connecting -> "Connecting"
            CommandInProgress -> "Command in progress"
            Disconnecting -> "Disconnecting"
        }
    }
}

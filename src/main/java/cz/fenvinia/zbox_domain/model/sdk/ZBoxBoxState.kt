/*
 * Singleton states of a box's lifecycle, from scanning through connection, commands and
 * disconnection.
 */
package cz.fenvinia.zbox_domain.model.sdk

/**
 * Data objects compare by identity and print their own name.
 */
sealed class ZBoxBoxState {
    data object Scanning : ZBoxBoxState()

    data object Scanned : ZBoxBoxState()

    data object Connecting : ZBoxBoxState()

    data object ConnectedReady : ZBoxBoxState()

    data object ConnectedCmdInProgress : ZBoxBoxState()

    data object Disconnecting : ZBoxBoxState()

    data object DisconnectedReady : ZBoxBoxState()
}

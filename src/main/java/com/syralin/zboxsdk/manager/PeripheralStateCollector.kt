/*
 * Reacts to each connection state a peripheral emits. Connected and intermediate states are
 * published to the manager's connection state. A disconnect clears the peripheral and then either
 * cleans up or starts a background reconnect. The manager's disconnecting flag tells these two
 * disconnect cases apart, so it must be set before a requested disconnect, and it is cleared again
 * on every connect.
 */
package com.syralin.zboxsdk.manager

import com.juul.kable.State
import com.juul.khronicle.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PeripheralStateCollector(private val impl: PeripheralManagerImpl) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        handleState(value)
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun handleState(state: State) {
        Log.verbose(tag = PeripheralManagerImpl.tag()) { describeState(state) }
        when (state) {
            is State.Connected -> {
                // Clearing the flag here means a later drop of this link counts as unexpected.
                impl.disconnecting.value = false
                impl.connectionState.update { state }
            }
            is State.Disconnected -> {
                // The peripheral reference is dropped in both disconnect branches, before either
                // cleanup or reconnect runs.
                impl.peripheral = null
                if (impl.disconnecting.value.not()) {
                    // The link dropped without a requested disconnect, so try to reconnect in the background.
                    Log.warn(tag = PeripheralManagerImpl.tag()) { describeDisconnect() }
                    if (impl.reconnectJob?.isActive != true) {
                        impl.reconnectJob =
                            CoroutineScope(SupervisorJob()).launch {
                                try {
                                    impl.reconnect()
                                } catch (error: Throwable) {
                                    // Cancellation is rethrown so that cancelling the reconnect
                                    // job is not logged as a failure or followed by cleanup.
                                    if (error is CancellationException) throw error
                                    Log.debug(tag = PeripheralManagerImpl.tag(), throwable = error) {
                                        reconnectFailedMessage()
                                    }
                                    // Any other failure ends recovery by cleaning up the manager,
                                    // the same as a requested disconnect.
                                    impl.cleanUp()
                                }
                            }
                    }
                } else {
                    impl.cleanUp()
                }
            }
            else -> impl.connectionState.update { state }
        }
    }

    private fun describeState(state: State): String = "Connection state: $state"

    private fun describeDisconnect(): String = "Unexpected disconnect, attempting recovery..."

    private fun reconnectFailedMessage(): String = "Automatic reconnection failed"
}

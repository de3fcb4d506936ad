/*
 * Suspends while collecting the peripheral's state flow, handing every state to a new collector
 * bound to the manager.
 */
package com.syralin.zboxsdk.manager

import com.juul.kable.Peripheral

internal class PeripheralStateObserver(
    private val peripheral: Peripheral,
    private val impl: PeripheralManagerImpl,
) {
    suspend fun observe() {
        peripheral.state.collect(PeripheralStateCollector(impl))
    }
}

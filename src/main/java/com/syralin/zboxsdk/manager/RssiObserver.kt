/*
 * Reads the peripheral's signal strength through a loop helper and passes each reading on as the
 * manager's zbox level. Read failures go to the error log under the manager's tag.
 */
package com.syralin.zboxsdk.manager

import com.juul.kable.ExperimentalApi
import com.juul.kable.Peripheral
import com.juul.khronicle.Log

@OptIn(ExperimentalApi::class)
internal class RssiObserver(
    private val peripheral: Peripheral,
    private val impl: PeripheralManagerImpl,
) {
    suspend fun observe() {
        observeRssiLoop(
            block = { peripheral.rssi() },
            onSuccess = { rssi -> forwardRssi(impl, rssi) },
            onError = { error -> logRssiError(error) },
        )
    }

    private fun forwardRssi(
        impl: PeripheralManagerImpl,
        rssi: Int,
    ) {
        // When zbox is null the reading is discarded.
        impl.zbox?.updateLevel(rssi)
    }

    private fun logRssiError(error: Throwable) {
        Log.error(tag = PeripheralManagerImpl.tag()) { rssiErrorMessage(error) }
    }

    private fun rssiErrorMessage(error: Throwable): String = "RSSI: ${error.message}."
}

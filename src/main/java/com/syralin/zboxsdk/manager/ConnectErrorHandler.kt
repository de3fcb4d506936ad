/*
 * Logs a failure seen while observing a peripheral at error level under the manager's tag, marking
 * GATT status failures so they stand apart from other exceptions.
 */
package com.syralin.zboxsdk.manager

import com.juul.kable.GattStatusException
import com.juul.kable.ObservationExceptionPeripheral
import com.juul.khronicle.Log

internal class ConnectErrorHandler {
    /**
     * Only the exception's type and message decide what gets logged.
     */
    suspend operator fun invoke(
        peripheral: ObservationExceptionPeripheral,
        exception: Exception,
    ) {
        if (exception is GattStatusException) {
            Log.error(tag = PeripheralManagerImpl.tag()) { describeGattError(exception) }
        } else {
            Log.error(tag = PeripheralManagerImpl.tag()) { describeError(exception) }
        }
    }

    private fun describeGattError(e: Exception): String {
        // A null message becomes "Unknown error", so a log line is always written.
        return "GattStatusException: ${e.message ?: "Unknown error"}"
    }

    private fun describeError(e: Exception): String {
        return e.message ?: "Unknown error"
    }
}

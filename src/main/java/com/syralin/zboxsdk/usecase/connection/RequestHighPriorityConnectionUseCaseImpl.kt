/*
 * Raises a peripheral's connection priority to High through the Android-specific Kable API.
 */
package com.syralin.zboxsdk.usecase.connection

import com.juul.kable.AndroidPeripheral
import com.juul.kable.Peripheral

/**
 * Requests high-priority connection to Zbox device.
 */
internal class RequestHighPriorityConnectionUseCaseImpl : RequestHighPriorityConnectionUseCase {

    override suspend fun requestHighPriority(peripheral: Peripheral) {
        // The cast enables the Android-only call below; any other Peripheral type throws
        // ClassCastException.
        peripheral as AndroidPeripheral
        peripheral.requestConnectionPriority(AndroidPeripheral.Priority.High)
    }
}

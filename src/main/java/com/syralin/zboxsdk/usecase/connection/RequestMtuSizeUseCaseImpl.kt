/*
 * Asks an Android peripheral for the largest MTU and returns the value the request reports.
 */
package com.syralin.zboxsdk.usecase.connection

import com.juul.kable.AndroidPeripheral
import com.juul.kable.Peripheral

internal class RequestMtuSizeUseCaseImpl : RequestMtuSizeUseCase {

    override suspend fun requestMtuSize(peripheral: Peripheral): Int {
        peripheral as AndroidPeripheral
        // A non-Android Peripheral fails at the cast above; the reported MTU is returned to the
        // caller unchanged.
        return peripheral.requestMtu(MAX_MTU)
    }

    companion object {
        /** Maximum MTU size requested from the peripheral. */
        private const val MAX_MTU = 517
    }
}

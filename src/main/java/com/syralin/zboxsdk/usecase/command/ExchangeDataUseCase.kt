/*
 * Contract for running one Z-box command with a token and returning the resulting shipment
 * process.
 */
package com.syralin.zboxsdk.usecase.command

import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.enum_.Command

/**
 * Use case interface that orchestrates the complete Z-box transaction flow: health
 * validation, command dispatch, and persistence.
 */
interface ExchangeDataUseCase {
    suspend fun exchangeData(token: String, command: Command): ShipmentProcess
}

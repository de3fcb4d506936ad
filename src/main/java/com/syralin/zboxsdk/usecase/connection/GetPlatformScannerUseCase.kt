/*
 * Declares how the connection layer gets a BLE scanner configured with a log level and service
 * filters.
 */
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package com.syralin.zboxsdk.usecase.connection

import com.juul.kable.Advertisement
import com.juul.kable.Scanner
import com.juul.kable.logs.Logging
import kotlin.uuid.Uuid

internal interface GetPlatformScannerUseCase {
    fun createScanner(
        loggingLevel: Logging.Level,
        serviceFilter: List<Uuid>
    ): Scanner<Advertisement>
}

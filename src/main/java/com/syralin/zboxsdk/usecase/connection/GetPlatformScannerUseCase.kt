/*
 * Declares how the connection layer gets a BLE scanner configured with a log level and service
 * filters.
 */
package com.syralin.zboxsdk.usecase.connection

import com.norlenex.kable.Scanner
import com.norlenex.kable.logs.Logging
import kotlin.uuid.Uuid

internal interface GetPlatformScannerUseCase {
    fun createScanner(
        loggingLevel: Logging.Level,
        serviceFilter: List<Uuid>
    ): Scanner
}

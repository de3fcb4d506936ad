/*
 * Builds an Android BLE Scanner through Kable's builder DSL. createScanner passes the builder
 * receiver to configureScanner, which sets the log level, a service UUID match filter and
 * low-latency Android scan settings. Each helper only forwards its argument into one nested
 * builder scope, so the builder being configured is the only state involved.
 */
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package com.syralin.zboxsdk.usecase.connection

import android.bluetooth.le.ScanSettings
import com.juul.kable.FilterPredicateBuilder
import com.juul.kable.FiltersBuilder
import com.juul.kable.Scanner
import com.juul.kable.ScannerBuilder
import com.juul.kable.logs.Logging
import kotlin.uuid.Uuid

/**
 * Creates configured BLE [Scanner<Advertisement>] instances for Android platform.
 *
 * Configures:
 * - Bluetooth logging at specified level
 * - Service UUID filters (only scan for devices advertising the given services)
 * - Android-specific scan settings (low latency mode)
 */
internal class GetPlatformScannerUseCaseImpl : GetPlatformScannerUseCase {

    override fun createScanner(
        loggingLevel: Logging.Level,
        serviceFilter: List<Uuid>
    ) = Scanner {
        // Inside the Scanner<Advertisement> lambda, this is the ScannerBuilder, handed on so all configuration
        // lives in one named method.
        configureScanner(loggingLevel, serviceFilter, this)
    }

    private fun configureScanner(
        level: Logging.Level,
        serviceFilter: List<Uuid>,
        builder: ScannerBuilder
    ) {
        builder.apply {
            logging { applyLogging(level, this) }
            filters { applyFilters(serviceFilter, this) }

            // Low-latency mode finds devices faster by scanning more aggressively, at a higher
            // battery cost.
            val androidSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()

            scanSettings = androidSettings
        }
    }

    private fun applyLogging(level: Logging.Level, logging: Logging) {
        logging.level = level
    }

    private fun applyFilters(list: List<Uuid>, filters: FiltersBuilder) {
        filters.match { matchServices(list, this) }
    }

    private fun matchServices(list: List<Uuid>, match: FilterPredicateBuilder) {
        match.services = list
    }
}

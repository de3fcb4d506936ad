/*
 * Scans BLE advertisements until a timeout and keeps those carrying the Zbox service UUID. As each
 * one arrives, the list is republished through SetZBoxesListUseCase with the strongest signal
 * first. scanForBoxes resets the shared map and the published list, then collects until the
 * timeout or a name match. Each match goes into the field map via addToList and into a local
 * result map, which becomes the return value.
 */
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package com.syralin.zboxsdk.usecase.connection

import com.juul.kable.Advertisement
import com.juul.kable.Scanner
import com.juul.khronicle.Log
import com.syralin.zboxsdk.exceptions.connection.ZboxNotFoundException
import com.syralin.zboxsdk.model.ZboxImpl
import java.util.concurrent.CancellationException
import kotlin.uuid.Uuid
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withTimeout

/**
 * Internal use case for BLE scanning and Zbox device discovery.
 *
 * Performs Bluetooth Low Energy scanning, filters for Zbox devices, and maintains
 * the discovered devices list.
 *
 * ## Zbox detection:
 * - Filters by service UUID (7a626f78-0ad1-46c3-9fc9-fbd4bdc5d197)
 * - Sorts results by RSSI (signal strength)
 * - Updates list as new devices are found
 */
internal class ScanUseCase(
    private val setZBoxesListUseCase: SetZBoxesListUseCase,
    private val scanner: Scanner<Advertisement>,
) {

    /** Map of Zbox advertisements keyed by BLE identifier. Cleared at start of each scan. */
    private val foundAdvertisements = HashMap<String, Advertisement>()

    private suspend fun addToList(advertisement: Advertisement) {
        Log.info(tag = TAG) { "Found box, $advertisement" }

        // Keyed by identifier, so a repeat advertisement from the same device replaces the older
        // one instead of adding a duplicate.
        val key = advertisement.identifier.toString()
        foundAdvertisements += key to advertisement

        // The whole list is rebuilt on every addition; an rssi of -40 sorts before -70.
        val list = foundAdvertisements.values
            .sortedByDescending { it.rssi }
            .map { ZboxImpl(it) }

        setZBoxesListUseCase.setZBoxes(list)
    }

    companion object {
        private val TAG = ScanUseCase::class.simpleName!!
    }

    /**
     * Scans for Zbox devices.
     *
     * @param fn Optional filter by registered friendlyName (case-sensitive)
     * @param timeout Scan timeout in milliseconds
     * @param throwIfNotFound If true, scanning stops at the device named [fn] and
     * [ZboxNotFoundException] is thrown when no device is found
     * @return List of discovered [Advertisement] objects
     *
     * @throws ZboxNotFoundException if [throwIfNotFound] is true and no matching devices found
     */
    suspend fun scanForBoxes(
        fn: String?,
        timeout: Long,
        throwIfNotFound: Boolean,
    ): List<Advertisement> {
        Log.info(tag = TAG) { "Start scan, fn: $fn, timeout ${timeout}ms" }

        foundAdvertisements.clear()

        // Observers see an empty list at once, not the boxes left over from the previous scan.
        setZBoxesListUseCase.setZBoxes(emptyList())

        Log.info(tag = TAG) { "Start scanner" }

        val result = HashMap<String, Advertisement>()

        val advertisements = try {
            withTimeout(timeout) {
                // The name predicate below can only match when throwIfNotFound is true and fn is
                // non-null. Otherwise collection runs until withTimeout fires, so a timeout of
                // 5000 scans for the full 5 seconds.
                val foundByFriendlyName = scanner.advertisements
                    .catch { throwable ->
                        when (throwable) {
                            is TimeoutCancellationException if throwIfNotFound -> {
                                // Branch order matters here: TimeoutCancellationException is a
                                // CancellationException subclass. This guarded branch must
                                // therefore come first, and without throwIfNotFound a timeout
                                // falls through to the next branch.
                                Log.error(tag = TAG) { "Zbox not found" }
                                throw ZboxNotFoundException()
                            }
                            is CancellationException -> {
                                // Swallowing the cancellation ends the flow normally, so
                                // firstOrNull returns null.
                                Log.info(tag = TAG) { "Scan cancelled" }
                            }
                            else -> {
                                Log.error(tag = TAG) { throwable.message ?: "Unknown error" }
                                throw throwable
                            }
                        }
                    }
                    // Filter Zbox device
                    .onEach { advertisement ->
                        if (advertisement.uuids.contains(Uuid.parse("7a626f78-0ad1-46c3-9fc9-fbd4bdc5d197"))) {
                            addToList(advertisement)
                            result[advertisement.identifier.toString()] = advertisement
                        }
                    }
                    // Search specific fn
                    .firstOrNull { advertisement ->
                        throwIfNotFound && fn != null && advertisement.name == fn
                    }

                // A name match returns only that advertisement; otherwise every recorded Zbox is
                // returned.
                foundByFriendlyName?.let { listOf(it) } ?: result.values.toList()
            }
        } catch (_: TimeoutCancellationException) {
            // When the timeout ends the scan, everything recorded so far is returned.
            result.values.toList()
        }

        // This guarantees that callers passing throwIfNotFound never receive an empty list.
        if (advertisements.isEmpty() && throwIfNotFound) {
            throw ZboxNotFoundException()
        }

        return advertisements
    }
}

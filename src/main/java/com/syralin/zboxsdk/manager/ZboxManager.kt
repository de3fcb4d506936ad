/*
 * Declares the public contract of the SDK: connecting to a box by identifier or friendly name,
 * sending shipment commands, and exposing the state, event and update streams. The three Flow
 * properties use a star projection, so collectors get untyped values and must take the emitted
 * types from the implementation. Failing calls throw, and the @Throws lists tell Kotlin/Native
 * which exception types to hand to Objective-C and Swift callers as errors. Callers get an
 * instance through the companion's getInstance, so a Koin module must bind an implementation
 * before the first call.
 */
package com.syralin.zboxsdk.manager

import com.juul.khronicle.Log
import com.syralin.zboxsdk.exceptions.command.InvalidTokenException
import com.syralin.zboxsdk.exceptions.connection.ZboxIsNotConnectableException
import com.syralin.zboxsdk.exceptions.connection.ZboxNotFoundException
import com.syralin.zboxsdk.exceptions.connection.ZboxScanException
import com.syralin.zboxsdk.model.BoxState
import com.syralin.zboxsdk.model.NotConfirmReason
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.Zbox
import com.syralin.zboxsdk.model.enum_.ShipmentState
import kotlinx.coroutines.flow.Flow
import org.koin.mp.KoinPlatform

/**
 * Main entry point for Z-Box SDK interactions.
 *
 * Exposes APIs for:
 *  - connecting to Z-Boxes by identifier or friendly name
 *  - initiating dispatch / pickup / token validation flows
 *  - observing connection state
 *  - receiving shipment events
 *
 * **Lifecycle:** Obtain through [getInstance]; do not create manually.
 */
interface ZboxManager {

    // Connection

    /**
     * Connects to the Z-Box with the given identifier.
     *
     * @param identifier Z-Box identifier.
     * @param timeoutMillis Timeout for the connection flow.
     * @throws ZboxIsNotConnectableException when the box is not connectable.
     * @throws ZboxNotFoundException when the zbox is not found.
     * @throws ZboxScanException when the zbox scanning fails.
     */
    @Throws(
        ZboxIsNotConnectableException::class,
        ZboxNotFoundException::class,
        ZboxScanException::class
    )
    /**
     * The implementation passes identifier and timeoutMillis straight to the core's scan, so the
     * caller sets the whole time budget.
     */
    suspend fun connectZbox(identifier: String?, timeoutMillis: ULong): List<Zbox>

    /**
     * Connects to the Z-Box with the given friendly name.
     *
     * @param friendlyName Friendly name of the Z-Box.
     * @throws ZboxIsNotConnectableException when the box is not connectable.
     * @throws ZboxNotFoundException when the zbox is not found.
     * @throws ZboxScanException when the zbox scanning fails.
     */
    @Throws(
        ZboxIsNotConnectableException::class,
        ZboxNotFoundException::class,
        ZboxScanException::class
    )
    /**
     * No timeout parameter here: the implementation rejects names that do not match its pattern,
     * then connects with a fixed 10_000 timeout.
     */
    suspend fun connectByFriendlyName(friendlyName: String): Zbox

    /**
     * Requests disconnection from the Z-Box.
     */
    fun disconnect()

    /**
     * Resets the Z-Box connection. Suspends until the request completes.
     */
    suspend fun reset()

    // Observers

    /**
     * Current connection state.
     */
    val connectionState: Flow<List<Zbox>>

    // Requests

    /**
     * Cancels ongoing dispatch for the provided [identifier].
     */
    suspend fun cancelDispatch(identifier: String): ShipmentProcess?

    /**
     * Starts dispatch flow for the provided [identifier].
     */
    suspend fun dispatch(identifier: String): ShipmentProcess?

    /**
     * Shipment process events.
     */
    val events: Flow<List<ShipmentProcess>>

    /**
     * Starts shipment pickup flow for provided [identifier].
     */
    suspend fun pickup(identifier: String): ShipmentProcess?

    /**
     * Reports a not-confirm action with the given [reason].
     */
    @Throws(InvalidTokenException::class)
    suspend fun reportNotConfirm(identifier: String, reason: NotConfirmReason)

    /**
     * Confirms token for given [identifier].
     */
    @Throws(InvalidTokenException::class)
    suspend fun validateToken(identifier: String)

    /**
     * Update shipment state within zbox process.
     */
    @Throws(InvalidTokenException::class)
    suspend fun updateShipmentState(identifier: String, state: ShipmentState)

    // Listeners

    /**
     * Pushes management state data towards consumer.
     */
    val updates: Flow<BoxState>

    companion object {

        // simpleName cannot be null for this named interface, so the !! never fires; the value
        // only tags log lines.
        private val TAG = ZboxManager::class.simpleName!!

        /**
         * Returns the [ZboxManager] instance from the Koin container.
         */
        fun getInstance(): ZboxManager = KoinPlatform.getKoin().get<ZboxManager>().also {
            // This logs on every call to getInstance, whatever scope the Koin definition gives the
            // returned object.
            Log.info(tag = TAG) { "ZboxManager instance created" }
        }
    }
}

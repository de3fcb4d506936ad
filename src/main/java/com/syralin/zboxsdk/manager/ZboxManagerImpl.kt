/*
 * Implements the manager as a thin adapter that forwards every call and stream to one
 * ZboxManagerCoreImpl, which owns connection and data exchange. Only connectByFriendlyName adds
 * logic of its own, a format check before the connect request. The Flow properties are the core's
 * own flows, so every collector shares the core's emissions.
 */
package com.syralin.zboxsdk.manager

import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.Zbox

import com.juul.khronicle.Log
import com.syralin.zboxsdk.exceptions.command.InvalidTokenException
import com.syralin.zboxsdk.exceptions.connection.InvalidFriendlyNameException
import com.syralin.zboxsdk.exceptions.connection.ZboxIsNotConnectableException
import com.syralin.zboxsdk.exceptions.connection.ZboxNotFoundException
import com.syralin.zboxsdk.exceptions.connection.ZboxScanException
import com.syralin.zboxsdk.model.NotConfirmReason
import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.model.enum_.ShipmentState

internal class ZboxManagerImpl(
    private val core: ZboxManagerCoreImpl,
) : ZboxManager {

    companion object {

        private val TAG = ZboxManagerImpl::class.simpleName!!
        /**
         * The fixed timeout for friendly-name connects, which take no timeout from the caller.
         */
        private const val FRIENDLY_IDENTIFIER_TIMEOUT = 10_000UL
    }

    /**
     * matches needs the whole string to fit: "AB-12C3" passes, while "ab-12c3" and "AB-12" (only
     * two characters after the dash) fail.
     */
    private val friendlyIdentifierRegex = Regex("[A-Z]{2}-[A-Z0-9]{3,6}")

    /**
     * The public names differ from the core's: updates is the box-state flow, connectionState the
     * zboxes flow, and events the shipment-process flow.
     */
    override val updates = core.boxStateFlow
    override val connectionState = core.zboxesFlow
    override val events = core.shipmentProcessListFlow


    @Throws(
        ZboxIsNotConnectableException::class,
        ZboxNotFoundException::class,
        ZboxScanException::class
    )
    override suspend fun connectZbox(identifier: String?, timeoutMillis: ULong): List<Zbox> {
        return core.startScan(identifier, timeoutMillis.toLong())
    }

    override fun disconnect() {
        core.requestDisconnect()
    }

    override suspend fun reset() {
        // Unlike disconnect, this awaits the core's waiting variant, so reset returns only after
        // that request completes.
        core.requestDisconnectAndWait()
    }


    @Throws(
        ZboxIsNotConnectableException::class,
        ZboxNotFoundException::class,
        ZboxScanException::class
    )
    override suspend fun connectByFriendlyName(friendlyName: String): Zbox {
        if (!friendlyIdentifierRegex.matches(friendlyName)) {
            throw InvalidFriendlyNameException("Friendly name is invalid: $friendlyName")
        }
        // Friendly names go through requestConnect, not the startScan path that connectZbox uses.
        return core.requestConnect(friendlyName, FRIENDLY_IDENTIFIER_TIMEOUT.toLong())
    }

    override suspend fun cancelDispatch(identifier: String): ShipmentProcess? {
        // Dispatch, cancel and pickup differ only in the Command sent with the identifier.
        return core.requestSendData(identifier, Command.DISPATCH_CANCEL)
    }

    override suspend fun dispatch(identifier: String): ShipmentProcess? {
        return core.requestSendData(identifier, Command.DISPATCH)
    }

    override suspend fun pickup(identifier: String): ShipmentProcess? {
        return core.requestSendData(identifier, Command.PICKUP)
    }

    @Throws(InvalidTokenException::class)
    override suspend fun reportNotConfirm(identifier: String, reason: NotConfirmReason) {
        core.requestNotConfirmShipment(identifier, reason)
    }

    @Throws(InvalidTokenException::class)
    override suspend fun validateToken(identifier: String) {
        core.requestConfirmShipment(identifier)
    }

    @Throws(InvalidTokenException::class)
    override suspend fun updateShipmentState(identifier: String, state: ShipmentState) {
        Log.info(tag = TAG) { "Dispatch cancel not confirmed with shipment state $state" }
        core.requestCancelNotSucceed(identifier, state)
    }
}

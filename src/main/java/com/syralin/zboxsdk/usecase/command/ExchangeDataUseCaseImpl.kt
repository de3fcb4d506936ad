/*
 * Runs one pickup, dispatch or dispatch-cancel command against the Z-box and returns the resulting
 * ShipmentProcess. It first reads the peripheral state, clears the stored token and restarts
 * scanning. It then waits for a ready status on the peripheral events and checks the box health
 * that the command requires. Only after that does it record the command for the token and device,
 * store the token and hand off to the pickup or dispatch use case. Serialization, timeout and
 * not-connected failures are rethrown as SDK exceptions, while every other error is logged and
 * rethrown unchanged.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.kable.NotConnectedException
import com.juul.khronicle.Log
import com.syralin.zboxsdk.exceptions.command.DispatchCancelException
import com.syralin.zboxsdk.exceptions.command.InvalidShipmentException
import com.syralin.zboxsdk.exceptions.command.InvalidTokenException
import com.syralin.zboxsdk.exceptions.command.InvalidTokenPinException
import com.syralin.zboxsdk.exceptions.command.InvalidZboxStateException
import com.syralin.zboxsdk.exceptions.command.LockerNonOperableException
import com.syralin.zboxsdk.exceptions.command.OpenSlotException
import com.syralin.zboxsdk.exceptions.command.OperationTimeoutException
import com.syralin.zboxsdk.exceptions.command.TokenExpiredException
import com.syralin.zboxsdk.exceptions.command.UnexpectedZboxResponse
import com.syralin.zboxsdk.exceptions.command.ZboxException
import com.syralin.zboxsdk.exceptions.command.ZboxInServiceModeException
import com.syralin.zboxsdk.exceptions.command.ZboxResponseTimeoutException
import com.syralin.zboxsdk.exceptions.connection.ZboxNotReadyException
import com.syralin.zboxsdk.manager.PeripheralManager
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.repository.TokenRepository
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.SerializationException
import java.util.concurrent.CancellationException

internal class ExchangeDataUseCaseImpl(
    private val peripheralManager: PeripheralManager,
    private val processPickupCommandUseCase: ProcessPickupCommandUseCase,
    private val processDispatchCommandUseCase: ProcessDispatchCommandUseCase,
    private val upsertShipmentProcessUseCase: UpsertShipmentProcessUseCase,
    private val tokenRepository: TokenRepository,
) : ExchangeDataUseCase {
    
    override suspend fun exchangeData(token: String, command: Command): ShipmentProcess {
        peripheralManager.readState()
        // The finally block restarts scanning even if clearing the token or stopping the scan
        // throws, so a failure here never leaves scanning stopped.
        try {
            tokenRepository.clearToken()
            peripheralManager.stopScan()
        } finally {
            peripheralManager.startScan()
        }
        // The health flags below are read only after this wait on the peripheral events returns.
        PollingResult.awaitReadyStatus(peripheralManager.getEvents())
        
        // Pickup needs isReady and both dispatch commands need isAvailable. A null zbox gives
        // false in either case because of the == true comparison.
        val isHealthy = if (command == Command.PICKUP) {
            peripheralManager.zbox?.isReady == true
        } else {
            peripheralManager.zbox?.isAvailable == true
        }
        
        // The lazy message block throws ZboxNotReadyException itself, so an unhealthy box surfaces
        // as that exception rather than IllegalStateException.
        check(isHealthy) { throw ZboxNotReadyException("Z-box not healthy") }
        
        return runCatching {
            val deviceAddress = peripheralManager.zbox!!.name.toString()
            // The command and device address are recorded for the token before the token is stored
            // and the command runs.
            upsertShipmentProcessUseCase.updateCommand(token, command, deviceAddress)
            tokenRepository.setToken(token)
            
            // Because this when is used as an expression, it must cover every Command value, so a
            // new value will not compile until it is handled here.
            when (command) {
                Command.PICKUP -> processPickupCommand(token)
                Command.DISPATCH, Command.DISPATCH_CANCEL -> processDispatchCommand(token, command)
            }
        }.onFailure { throwable ->
            when (throwable) {
                is SerializationException -> {
                    // Unexpected response bytes surface as SerializationException and are rethrown
                    // as UnexpectedZboxResponse, and throwing inside onFailure replaces the
                    // original error.
                    Log.debug(tag = tag, throwable = throwable) { "Send failed: ${throwable.message}" }
                    throw UnexpectedZboxResponse(throwable.message)
                }
                
                is OperationTimeoutException, is TimeoutCancellationException -> {
                    // TimeoutCancellationException is matched here, ahead of the
                    // CancellationException branch, so coroutine timeouts become
                    // ZboxResponseTimeoutException instead of passing through unlogged.
                    Log.error(tag = tag) { "Z-box not responding" }
                    throw ZboxResponseTimeoutException(throwable.message)
                }
                
                is NotConnectedException -> {
                    // A dropped connection is reported as not ready, which is the same exception
                    // the health check throws.
                    Log.error(tag = tag) { "Not ready: ${throwable.message}" }
                    throw ZboxNotReadyException(throwable.message)
                }
                
                is InvalidShipmentException -> Log.error(tag = tag) { "Invalid shipment: ${throwable.message}" }
                
                is InvalidTokenException -> Log.error(tag = tag) { "Invalid token: ${throwable.message}" }
                
                is InvalidZboxStateException -> Log.error(tag = tag) { "Invalid z-box state: ${throwable.message}" }
                
                is OpenSlotException -> Log.error(tag = tag) { "Open slot error: ${throwable.message}" }
                
                is LockerNonOperableException, is ZboxException -> Log.error(tag = tag) {
                    "Locker non-operable: ${throwable.message}"
                }
                
                is ZboxInServiceModeException -> Log.error(tag = tag) { "Z-box in service mode: ${throwable.message}" }
                
                is InvalidTokenPinException -> Log.error(tag = tag) { "Invalid token pin: ${throwable.message}" }
                
                is TokenExpiredException -> Log.error(tag = tag) { "Token expired: ${throwable.message}" }
                
                is DispatchCancelException -> Log.error(tag = tag) {
                    "Dispatch cancel exception: ${throwable.message}"
                }
                
                is CancellationException -> Unit
                
                else -> Log.error(tag = tag) { "Unknown error: ${throwable.message}" }
            }
        }.getOrThrow()
    }
    
    @Throws(InvalidShipmentException::class)
    private suspend fun processPickupCommand(token: String): ShipmentProcess {
        Log.debug(tag = tag) { "Process pickup command" }
        return processPickupCommandUseCase(token)
    }
    
    @Throws(InvalidShipmentException::class)
    private suspend fun processDispatchCommand(token: String, command: Command): ShipmentProcess {
        Log.debug(tag = tag) { "Process dispatch command" }
        return processDispatchCommandUseCase(token, command)
    }
    
    private companion object {
        
        /**
         * The log tag comes from the class's simple name and is shared by every log call here.
         */
        val tag: String = ExchangeDataUseCaseImpl::class.simpleName!!
    }
}

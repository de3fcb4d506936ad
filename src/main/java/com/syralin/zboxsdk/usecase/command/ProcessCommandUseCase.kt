/*
 * Runs one command from start to finish. It encodes the command, stores the encoded bytes as a hex
 * token, frames them under a fresh random message id and sends the frames to the peripheral. If no
 * acknowledgement comes in time, it polls the peripheral's events for the response instead. The
 * response is recorded before it is resolved, and the caller's callback runs only for a Success
 * result.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.khronicle.Log
import com.syralin.zboxsdk.extension.toSpacedHex
import com.syralin.zboxsdk.manager.PeripheralManager
import com.syralin.zboxsdk.model.ActionResult
import com.syralin.zboxsdk.model.ZboxCommand
import com.syralin.zboxsdk.model.ZboxResponse
import kotlin.random.Random
import kotlin.random.nextUInt
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Use case for executing a command on the ZBOX device and processing its response.
 */
internal class ProcessCommandUseCase(
  private val upsertShipmentProcessUseCase: UpsertShipmentProcessUseCase,
  private val prepareDataUseCase: PrepareDataUseCase,
  private val peripheralManager: PeripheralManager,
) {

  suspend operator fun invoke(
    requestId: String,
    command: ZboxCommand,
    callback: suspend (response: ZboxResponse.Response) -> Unit,
  ) {
    // Every frame and the sendMessage call carry this same id, which links the acknowledgement to
    // this message.
    val msgId: UInt = Random.nextUInt()

    Log.info(tag = TAG) { "Command: $command" }

    val data: ByteArray = command.encode(requestId)
    upsertShipmentProcessUseCase.storeToken(requestId, data.toSpacedHex())

    val frames: List<ByteArray> = prepareDataUseCase.buildFrames(data, msgId)

    val response: ZboxResponse.Response = try {
      peripheralManager.sendMessage(commands = frames, msgId = msgId, ackTimeout = 500L)
    } catch (e: TimeoutCancellationException) {
      // Fall back to polling the peripheral's state for the response
      val events = peripheralManager.getEvents()
      PollingResult.poll(events, 2000L)
    }

    upsertShipmentProcessUseCase.upsertFromResponse(requestId, response)

    when (ResolveResponseUseCase.resolve(response)) {
      ActionResult.Success -> callback(response)
    }
  }

  /** Runs [command] and returns what [onSuccess] gives once the box accepted it. */
  suspend fun <T> execute(requestId: String, command: ZboxCommand, onSuccess: suspend () -> T): T {
    var result: Result<T> = Result.failure(IllegalStateException("Command not accepted"))
    invoke(requestId, command) { result = Result.success(onSuccess()) }
    return result.getOrThrow()
  }

  companion object {
    private val TAG = ProcessCommandUseCase::class.simpleName!!
  }

}

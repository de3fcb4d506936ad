/*
 * Turns raw notifications from a BLE response characteristic into complete responses and gives
 * each caller the payload bytes for its message ID. startObserving must run first: it launches one
 * collector that joins notifications into whole frames using the buffer, receiving and partCount
 * fields, then emits each frame into a shared flow. invoke builds a filtered flow on that shared
 * flow, which rejects bad-CRC and message-ID-0 frames and joins frame payloads until a frame with
 * non-zero flags ends the message. Joining thus happens at two levels: notifications into frames,
 * then frames into one payload.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.kable.Peripheral
import com.juul.khronicle.Log
import com.syralin.zboxsdk.exceptions.command.ZboxException
import com.syralin.zboxsdk.extension.toSpacedHex
import com.syralin.zboxsdk.manager.PeripheralManager
import com.syralin.zboxsdk.model.BleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

/**
 * Observes BLE response characteristic notifications on a [Peripheral] and reassembles
 * multi-part BLE frames into complete [BleResponse] objects.
 *
 * Lifecycle:
 * 1. Call [startObserving] once the peripheral is connected; it launches the observation in the given scope.
 * 2. Call [invoke] to get a flow of response payloads for a given message ID.
 * 3. Calling [startObserving] again cancels the previous observation.
 *
 * Multi-part assembly:
 * - Large BLE frames are split across multiple notifications.
 * - This use case buffers incoming chunks until [BleResponse.size] indicates
 *   the full frame is received, then emits the complete response.
 */
class CollectResponseUseCase {
    /**
     * There is no replay and no extra buffer, so a frame emitted while no flow from invoke is
     * collecting is lost. emit also suspends the observer until every active collector has taken
     * the frame, so callers should start collecting before writing the command.
     */
    private val responseFlow = MutableSharedFlow<BleResponse>()

    companion object {
        private val TAG: String = CollectResponseUseCase::class.simpleName!!
    }

    /**
     * Held so that a new startObserving call can cancel the previous observation.
     */
    private var observerJob: Job? = null

    // Multi-part reassembly buffer
    private var buffer: ByteArray? = null
    /**
     * True while a frame's declared size exceeds the bytes buffered so far, so the next
     * notification is appended rather than parsed as a new frame.
     */
    private var receiving = false
    private var partCount = 0

    /**
     * Clears only the notification-level state; the per-call payload buffers in invoke are
     * untouched.
     */
    private fun resetState() {
        buffer = null
        receiving = false
        partCount = 0
    }

    /**
     * Returns a flow of response payloads for a specific [bleMessageId].
     *
     * Payloads of frames are concatenated until a frame with non-zero frame flags arrives,
     * then the joined bytes are emitted.
     *
     * @param bleMessageId the message ID to filter on.
     * @return [Flow] of assembled payloads; fails with [ZboxException] on a bad CRC or a frame with message ID 0.
     */
    operator fun invoke(
        bleMessageId: Int,
        messageType: PrepareDataUseCase.MessageType,
        writeData: List<Any?>,
    ): Flow<ByteArray> {
        // Payload buffer for multi-part assembly, shared by all collectors of the returned flow
        var messageBuffer: ByteArray? = null
        // Nothing is read until collected, and each collector sees only frames emitted after it
        // subscribed.
        return responseFlow
            .filter { it.messageId == bleMessageId || it.messageId == 0 }
            .transform { bleResponse ->
                val hasMoreFrames = bleResponse.frameFlags == 0
                Log.debug(tag = TAG) { "MessageType: $messageType | WriteData: ${(writeData.getOrNull(0) as ByteArray?)?.size} | $bleResponse" }

                // Reject frame with bad CRC
                if (!bleResponse.crcOk) {
                    throw ZboxException("Bad response CRC.")
                }

                // Message ID 0 frames pass the filter for every caller, so each pending flow fails
                // here instead of waiting.
                if (bleResponse.messageId == 0) {
                    Log.debug(tag = TAG) { "Received frame with message ID 0." }
                    throw ZboxException("Received frame with message ID 0.")
                }
                // Append payload to buffer for multi-part assembly
                messageBuffer = messageBuffer?.plus(bleResponse.payload) ?: bleResponse.payload

                // frameFlags == 0 means more parts follow; otherwise this is the last part
                val messageBytes = if (hasMoreFrames) {
                    Log.debug(tag = TAG) { "Received frame ${bleResponse.frameId.toUShort()}" }
                    null
                } else {
                    // Returns the joined payload and clears the buffer in the same step, so the
                    // next message starts empty. Example: three frames with flags 0, 0 and 1
                    // carrying 10, 10 and 4 bytes yield one 24-byte emission.
                    messageBuffer.also { messageBuffer = null }
                }
                messageBytes?.let { emit(it) }
            }
    }


    /**
     * Starts observing the ZBOX BLE response characteristic on [peripheral], cancelling any
     * previous observation. Reassembled responses are passed on to the flows returned by [invoke].
     *
     * @param peripheral connected [Peripheral] to observe.
     * @param scope scope in which the observation is launched.
     * @param onSubscription callback invoked once kable subscribes to the characteristic.
     */
    fun startObserving(
        peripheral: Peripheral,
        scope: CoroutineScope,
        onSubscription: () -> Unit,
    ) {
        observerJob?.cancel()
        resetState()
        observerJob = peripheral
            .observe(
                characteristic = PeripheralManager.responseCharacteristic(),
                onSubscription = onSubscription,
            )
            .onEach { inputBytes ->

                Log.debug(tag = TAG) { "onCharacteristicChanged: size: ${inputBytes.size}, data: ${inputBytes.toSpacedHex()}" }

                val bleResponse: BleResponse
                // The whole buffer is parsed again each time, so header fields such as size and
                // frameId always come from the first notification.
                if (receiving) {
                    buffer = buffer?.plus(inputBytes) ?: inputBytes
                    bleResponse = BleResponse(buffer!!)
                } else {
                    buffer = inputBytes
                    bleResponse = BleResponse(inputBytes)
                }

                // Logs
                if (bleResponse.size > 0 && (bleResponse.size > (buffer?.size ?: 0))) {
                    partCount++
                    Log.debug(tag = TAG) { "Receive frame ${bleResponse.frameId.toUShort()}, size ${bleResponse.size}, part $partCount (${inputBytes.size} bytes)" }
                    receiving = true
                    return@onEach
                } else if (receiving) {
                    partCount++
                    Log.debug(tag = TAG) { "Receive frame ${bleResponse.frameId.toUShort()}, size ${bleResponse.size}, part $partCount (last part - ${inputBytes.size} bytes)" }
                } else {
                    Log.debug(tag = TAG) { "Receive frame ${bleResponse.frameId.toUShort()}" }
                }
                buffer = null
                receiving = false
                partCount = 0

                // Log if crc verification is failed
                if (!bleResponse.crcOk) {
                    Log.error(tag = TAG) { "Bad CRC." }
                }

                Log.debug(tag = TAG) { "Received message with messageId: ${bleResponse.messageId.toUInt()}" }
                responseFlow.emit(bleResponse)
            }
            .onCompletion {
                Log.debug(tag = TAG) { "Characteristic Observation completed" }
                // Drops any half-received frame when the observation ends or is cancelled.
                resetState()
            }
            .launchIn(scope)


    }
}

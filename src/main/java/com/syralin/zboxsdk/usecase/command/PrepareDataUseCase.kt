/*
 * Turns an optional command payload into a list of framed packets ready to send. The payload is
 * wrapped as a two-byte message type, a one-byte flag read from the payload itself, and a CBOR
 * encoding of DataRequest. That buffer is then cut into slices of at most 240 bytes. Each slice
 * gets a header with the shared message id, a 1-based chunk counter, a 10-bit frame length with a
 * last-chunk flag, and a type byte, and ends with a CRC16 over all bytes before it. Frames are
 * returned in send order.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.khronicle.Log
import com.syralin.zboxsdk.extension.crc16
import com.syralin.zboxsdk.extension.intToBytes
import com.syralin.zboxsdk.extension.shortToBytes
import com.syralin.zboxsdk.extension.toSpacedHex
import com.syralin.zboxsdk.model.DataRequest
import kotlin.math.min
import kotlinx.serialization.cbor.Cbor

/**
 * Use case for splitting command data into frames for transmission.
 */
class PrepareDataUseCase {

  fun buildFrames(data: ByteArray?, msgId: UInt, messageType: MessageType = MessageType.TOKEN): List<ByteArray> {
    val chunkSize = 251 // Reported as the maximum chunk size
    val maxFrameSize = 240 // Maximum data bytes per frame
    val frameHeaderSize = 6 // MSG_ID[4], chunk[2]
    val frameFooterSize = 2 // CRC16
    val result = mutableListOf<ByteArray>()

    // Chunk numbers start at 1 and rise by one per frame, so a payload over 240 bytes yields
    // chunks 1, 2 and onward in order.
    var chunkIndex: UShort = 1u
    // Data format: messageTypeBytes(2 bytes) + encryptFlagByte(1 byte) + CBOR data
    val messageTypeBytes = messageType.value.toUShort().shortToBytes()
    // Bit 2 of data[17] becomes the flag byte
    val keyExchangeFlag = if (data != null && (data[17].toInt() and 0x04) != 0) 1 else 0
    val encryptFlagByte = byteArrayOf(keyExchangeFlag.toByte())
    val cborData = Cbor.encodeToByteArray(DataRequest.serializer(), DataRequest(data))
    // Even with null data this buffer holds at least three bytes, so the loop below always emits
    // at least one frame.
    val totalFullData = messageTypeBytes + encryptFlagByte + cborData

    Log.info(tag = TAG) { "Max chunkSize: $chunkSize, dataSize: ${totalFullData.size}" }

    var offset = 0
    while (offset < totalFullData.size) {
      val thisChunkSize = min(maxFrameSize, totalFullData.size - offset)
      val chunk = totalFullData.copyOfRange(offset, offset + thisChunkSize)

      Log.info(tag = TAG) { "Create chunk $chunkIndex, size: $thisChunkSize, data: ${chunk.toSpacedHex()}" }

      // The 6 plus 3 header bytes cover MSG_ID, CHUNK, LENGTH/FLAGS and TYPE. For a 500-byte
      // buffer the slices are 240, 240 and 20 bytes, giving frame sizes of 251, 251 and 31.
      val frameSize = frameHeaderSize + DATA_HEADER_SIZE + thisChunkSize + frameFooterSize
      val isLast = if (offset + thisChunkSize >= totalFullData.size) 1 else 0

      Log.info(tag = TAG) { "Last: ${isLast == 1} / Size: ${totalFullData.size} / offset: $offset, chunkSize: $thisChunkSize" }

      // Frame: MSG_ID[4] CHUNK[2] LENGTH/FLAGS[2] TYPE[1] DATA[n] CRC16[2]
      // 1stByte: low 8 bits of frame length
      // 2ndByte: b0-1: rest of frame length
      //          b2: last chunk flag
      val data1stByte = frameSize.toByte()
      // For the final 31-byte frame this gives a first byte of 31 and a second byte of 4. With
      // frames of at most 251 bytes, the two upper length bits stay zero.
      val data2ndByte = ((frameSize shr 8) and 0b0000_0011) or (isLast shl 2)
      val dataPayload = msgId.intToBytes() + // MSG_ID[4]
          (chunkIndex.shortToBytes()) + // CHUNK[2]
          byteArrayOf(data1stByte, data2ndByte.toByte()) + // LENGTH/FLAGS[2]
          byteArrayOf(1) + // Data type
          chunk // DATA
      val frameCRC = dataPayload.crc16()
      // Last 2 bytes are reserved for CRC16
      val data = dataPayload + byteArrayOf(frameCRC.toByte(), (frameCRC shr 8).toByte())

      Log.info(tag = TAG) { "Create data: Frame length: ${data.size}, data: ${data.toSpacedHex()}" }

      result.add(data)

      offset += thisChunkSize
      chunkIndex++
    }
    return result
  }

  enum class MessageType(val value: Int) {
    TOKEN(1),
    STATE(2),
  }

  companion object {
    private val TAG = PrepareDataUseCase::class.simpleName!!
    private const val DATA_HEADER_SIZE = 3
  }
}

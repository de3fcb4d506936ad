/*
 * Decodes raw bytes received from the Z-box into a ZboxResponse.Response using CBOR. The raw bytes
 * are logged as spaced hex before decoding, and the decoded value is logged after.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.khronicle.Log
import com.syralin.zboxsdk.extension.toSpacedHex
import com.syralin.zboxsdk.model.ZboxResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.cbor.Cbor
import kotlinx.serialization.decodeFromByteArray

class DecodeResponseUseCase {
    
    @OptIn(ExperimentalSerializationApi::class)
    private val cbor = Cbor {
        // Payload fields that Response does not declare are skipped instead of failing the decode.
        ignoreUnknownKeys = true
    }
    
    fun decodeResponse(data: ByteArray): ZboxResponse.Response {
        return runCatching {
            Log.debug(tag = tag) { data.toSpacedHex() }

            val decodedResponse = cbor.decodeFromByteArray<ZboxResponse.Response>(data)
        
            Log.debug(tag = tag) { "Received data: $decodedResponse" }
        
            decodedResponse
        }.getOrThrow()
    }
    
    private companion object {

        val tag: String = DecodeResponseUseCase::class.simpleName!!
    }
}

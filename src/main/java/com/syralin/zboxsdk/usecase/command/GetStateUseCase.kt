/*
 * Sends one getState request. It encodes the stored token into a STATE payload, frames it under a
 * random message id, and passes the frames to the caller's write function, returning that
 * function's response.
 */
package com.syralin.zboxsdk.usecase.command

import com.juul.khronicle.Log
import com.syralin.zboxsdk.model.ZboxCommand
import com.syralin.zboxsdk.model.ZboxResponse
import com.syralin.zboxsdk.repository.TokenRepository
import kotlin.random.Random
import kotlin.random.nextUInt

class GetStateUseCase(
    private val prepareDataUseCase: PrepareDataUseCase,
    private val tokenRepository: TokenRepository,
) {

    suspend fun execute(
        peripheralWrite: suspend (
            List<ByteArray>,
            UInt,
            Long,
            PrepareDataUseCase.MessageType
        ) -> ZboxResponse.Response
    ): ZboxResponse.Response {
        val token = tokenRepository.getToken()
        // The token itself is not written to the log
        Log.info(tag = LOG_TAG) { "Get state token value: ${if (token != null) "<hidden>" else null}" }
        // With no stored token the payload is null, and buildFrames receives null.
        val payload = token?.let {
            ZboxCommand.State.encode(it)
        }
        // A fresh random id is made for each call and passed both into the frames and to the write
        // function, with 500 as the Long argument.
        val requestMessageId = Random.nextUInt()
        val frames = prepareDataUseCase.buildFrames(
            payload,
            requestMessageId,
            PrepareDataUseCase.MessageType.STATE
        )
        return peripheralWrite.invoke(
            frames, requestMessageId, 500, PrepareDataUseCase.MessageType.STATE
        )
    }

    companion object {
        private val LOG_TAG = GetStateUseCase::class.simpleName!!
    }
}

/*
 * Internal implementation of RequestMtuSizeUseCase that adds no behaviour of its own.
 */
package com.syralin.zboxsdk.usecase.command

internal class RequestMtuSizeUseCaseImpl : RequestMtuSizeUseCase {
    companion object
}

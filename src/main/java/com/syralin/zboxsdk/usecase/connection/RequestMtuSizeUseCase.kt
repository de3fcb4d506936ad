/*
 * Declares a suspending MTU negotiation that returns the resulting MTU size.
 */
package com.syralin.zboxsdk.usecase.connection

import com.juul.kable.Peripheral

internal interface RequestMtuSizeUseCase {
    suspend fun requestMtuSize(peripheral: Peripheral): Int
}

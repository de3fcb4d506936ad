/*
 * Declares a suspending request to raise a peripheral's connection priority.
 */
package com.syralin.zboxsdk.usecase.connection

import com.juul.kable.Peripheral

internal interface RequestHighPriorityConnectionUseCase {
    suspend fun requestHighPriority(peripheral: Peripheral)
}

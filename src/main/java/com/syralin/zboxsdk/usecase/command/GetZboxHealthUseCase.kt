/*
 * Decides whether a Zbox may perform an operation given its shutdown list. Pickups need OUT and
 * other command types need IN, and any ERROR-level entry that blocks that operation or BOTH
 * forbids it.
 */
package com.syralin.zboxsdk.usecase.command

import com.syralin.zboxsdk.model.CommandType
import com.syralin.zboxsdk.model.CriticalLevel
import com.syralin.zboxsdk.model.OperationType
import com.syralin.zboxsdk.model.Shutdown
import com.syralin.zboxsdk.usecase.GetCommandTypeUseCase

class GetZboxHealthUseCase(
    private val getCommandTypeUseCase: GetCommandTypeUseCase,
) {

    /**
     * OUT operation is only for Pickup command type, IN operation for everything else
     */
    fun isOperationAllowed(
        commandType: CommandType,
        shutdownList: List<Shutdown>
    ): Boolean {
        // Example: a Pickup checks OUT, so an ERROR entry for IN alone leaves it allowed, while an
        // ERROR entry for BOTH blocks it.
        val operationTypeToFilter = if (commandType == CommandType.Pickup) {
            OperationType.OUT.value
        } else OperationType.IN.value
        // State model contains shutdown array which indicate all problems with current Zbox.
        // In each critical level entry we have to check whether any action has been disabled.
        var isDisabled = false
        // Disable if whether it`s critical error
        if (shutdownList.isNullOrEmpty()) {
            // An empty shutdown list means no restrictions.
            return true
        }
        // Entries below ERROR level never block, and the first blocking entry ends the scan.
        for (it in shutdownList) {
            if (it.criticalLevel.toInt() == CriticalLevel.ERROR.value &&
                it.operationType.toInt() in listOf(
                    operationTypeToFilter,
                    OperationType.BOTH.value
                )
            ) {
                isDisabled = true
                break
            }
        }
        return !isDisabled
    }
}

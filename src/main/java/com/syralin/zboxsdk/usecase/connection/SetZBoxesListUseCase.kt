/*
 * Publishes discovered Zboxes into the shared state flow.
 */
package com.syralin.zboxsdk.usecase.connection

import com.syralin.zboxsdk.model.ZboxImpl
import kotlinx.coroutines.flow.MutableStateFlow

/** Use case for updating the discovered Zboxes list in state management. */
internal class SetZBoxesListUseCase(private val zBoxesFlow: MutableStateFlow<List<ZboxImpl>>) {
    suspend fun setZBoxes(list: List<ZboxImpl>) {
        // StateFlow drops a list equal to the current one.
        zBoxesFlow.emit(list)
    }
}

/*
 * Publishes discovered Zboxes into the shared state flow.
 */
package com.syralin.zboxsdk.usecase.connection

import com.syralin.zboxsdk.model.Zbox
import kotlinx.coroutines.flow.MutableStateFlow

/** Use case for updating the discovered Zboxes list in state management. */
internal class SetZBoxesListUseCase(private val zBoxesFlow: MutableStateFlow<List<Zbox>>) {
    suspend fun setZBoxes(list: List<Zbox>) {
        // StateFlow drops a list equal to the current one.
        zBoxesFlow.emit(list)
    }
}

package com.syralin.zboxsdk.usecase.connection

import com.syralin.zboxsdk.model.ZboxImpl
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides reactive access to the list of discovered Zbox devices.
 */
class GetZBoxesListFlowUseCase(
    val zBoxesFlow: StateFlow<List<ZboxImpl>>
)

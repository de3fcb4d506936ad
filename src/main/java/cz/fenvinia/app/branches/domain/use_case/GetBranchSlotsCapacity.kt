/*
 * Loads a branch's slot capacity through the Apollo client and wraps the result in a Resource.
 */
package cz.fenvinia.app.branches.domain.use_case

import cz.fenvinia.app.branches.data.remote.ApolloBranchDetailClient
import cz.fenvinia.app.branches.domain.model.BranchDetailCapacitySlots
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core_ui.util.Resource

class GetBranchSlotsCapacity(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val branchDetailClient: ApolloBranchDetailClient
) {
    suspend fun loadCapacity(branchId: String): Resource<BranchDetailCapacitySlots> {
        // A null from the client becomes an Error with an empty message. Exceptions thrown by the
        // client are not caught and reach the caller.
        return branchDetailClient.getBranchSlotsCapacity(branchId)?.let { slots ->
            Resource.Success(slots)
        } ?: Resource.Error(UiText.DynamicString(""))
    }
}

/*
 * Fetches the app's outdated-check result by running the repository call through the
 * BackendUseCaseExecutor.
 */
package cz.fenvinia.app.dashboard.domain.splash.use_case

import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository
import cz.fenvinia.app.dashboard.model.view.OutdatedCheckModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor

class CheckOutdated(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val checkOutdatedRepository: OutdatedCheckRepository,
) {
    /**
     * Returns whatever Resource2 the executor yields; a Success may still carry null data, so
     * callers must handle that case.
     */
    suspend fun check(): Resource2<OutdatedCheckModel?, ErrorStatus> {
        return backendUseCaseExecutor.execute {
            checkOutdatedRepository.getCheckOutdated()
        }
    }
}

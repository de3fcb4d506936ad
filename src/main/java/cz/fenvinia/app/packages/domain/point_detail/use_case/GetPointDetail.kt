/*
 * Fetches the detail of one point by passing the request unchanged to
 * PackagesClient.getPointDetail inside BackendUseCaseExecutor.execute. The executor runs that call
 * and wraps the outcome as either a PointDetailModel or an ErrorStatus inside a Resource2.
 */
package cz.fenvinia.app.packages.domain.point_detail.use_case

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailModel
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailRequest
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor

class GetPointDetail(private val backendUseCaseExecutor: BackendUseCaseExecutor, private val packagesClient: PackagesClient) {
    suspend fun execute(request: PointDetailRequest): Resource2<PointDetailModel, ErrorStatus> = backendUseCaseExecutor.execute {
        packagesClient.getPointDetail(request = request)
    }
}

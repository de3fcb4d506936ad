/*
 * Supplies a NetworkOnlyResource call from settable fields: repository, packageId and request must
 * be assigned before createCall runs, which sends the patch through repository.api.
 */
package cz.fenvinia.app.packages.repository

import cz.fenvinia.app.common.api.NetworkOnlyResource
import cz.fenvinia.app.packages.model.api.PatchPackageRequest
import cz.fenvinia.core.model.BaseResponse

class PackageRepositoryUpdatePackageDetail internal constructor() :
    NetworkOnlyResource<BaseResponse>(null) {
    lateinit var repository: PackageRepository

    var packageId: Long = 0

    lateinit var request: PatchPackageRequest

    override fun createCall() = repository.api.updatePackage(packageId, request)
}

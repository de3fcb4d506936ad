/*
 * Implements the courier rating repository on top of CourierRatingApi. Each call wraps the API
 * result with GeneralOperator for logging, and the list calls turn payloads into domain models
 * with mapSuccess. Results are returned as ApiResponse of an unspecified type, so callers must
 * cast the success data themselves.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.repository

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.mapSuccess
import com.skydoves.sandwich.suspendOperator
import cz.fenvinia.app.dashboard.data.courier_rating.mapper.toCourierRating
import cz.fenvinia.app.dashboard.data.courier_rating.remote.CourierRatingApi
import cz.fenvinia.app.dashboard.data.courier_rating.remote.CourierRatingData
import cz.fenvinia.app.dashboard.data.courier_rating.remote.PackageRating
import cz.fenvinia.app.dashboard.data.courier_rating.remote.operator.GeneralOperator
import cz.fenvinia.app.dashboard.domain.courier_rating.model.SendCourierRatingRequest
import cz.fenvinia.app.dashboard.domain.courier_rating.repository.CourierRatingRepository
import cz.fenvinia.app.packages.model.api.PostPackageRatingRequest
import cz.fenvinia.core.model.TagModel
import timber.log.Timber
import javax.inject.Inject

class CourierRatingRepositoryImpl @Inject constructor(
    private val courierRatingApi: CourierRatingApi
) : CourierRatingRepository {

    override suspend fun rejectRating(packageId: Long): ApiResponse<*> {
        return courierRatingApi
            .rejectRating(packageId = packageId)
            .suspendOperator(GeneralOperator())
    }

    /**
     * Copies points, note and tag list from the domain request into the API body and passes
     * packageId separately. On success, a 201 logs the whole success wrapper and a 200 logs only
     * the raw response. Any other success code logs nothing.
     */
    override suspend fun sendRating(courierRatingRequest: SendCourierRatingRequest): ApiResponse<*> {
        return courierRatingApi.ratePackage(
            packageId = courierRatingRequest.packageId, request = PostPackageRatingRequest(
                points = courierRatingRequest.points,
                note = courierRatingRequest.note,
                tagList = courierRatingRequest.tagList,
            )
        ).suspendOperator(
            GeneralOperator(
                success = { success ->
                    if (success.statusCode.code == StatusCode.Created.code) {
                        Timber.i("Test -> Http-call 201 $success")
                    } else if (success.statusCode.code == StatusCode.OK.code) {
                        Timber.i("Test -> Http-call 200 ${success.response}")

                    }
                }
            )
        )
    }

    /**
     * The operator sees the raw CourierRatingData response before mapping. The returned success
     * then carries a list built by toCourierRating, one element per PackageRating.
     */
    override suspend fun getCourierList(): ApiResponse<*> {
        return courierRatingApi.getPackageRating()
            .suspendOperator(GeneralOperator<CourierRatingData>())
            .mapSuccess {
                data.map(PackageRating::toCourierRating)
            }
    }

    /**
     * Here mapSuccess runs before the operator, so the operator works on the already-mapped
     * TagModel list. false selects the negative tag list and true the positive one, and each tag
     * keeps only its tag and text.
     */
    override suspend fun getRatingTags(isPositive: Boolean): ApiResponse<*> {
        return when (isPositive) {
            false -> courierRatingApi.getNegativeTagList()
            else -> courierRatingApi.getPositiveTagList()
        }.mapSuccess {
            dataList.map { TagModel(tag = it.tag, text = it.text) }
        }
            .suspendOperator(GeneralOperator())
    }
}

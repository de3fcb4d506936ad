/*
 * Creates a package through the view model's order repository and, when the response holds data
 * with a package id, passes that data to the caller's onSuccess callback. On failure the message
 * comes from the body's error, then from the parsed error body, then from the generic string
 * resource. Any collected message is reported once through trackError.
 */
package cz.fenvinia.app.packages.viewmodel.send

import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.packages.model.api.CreatePackageData
import cz.fenvinia.app.packages.model.api.PostPackageCreateRequest
import cz.fenvinia.app.packages.model.api.PostPackageCreateResponse
import cz.fenvinia.core.model.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Creates the package, then hands the created [CreatePackageData] to [onSuccess]; on failure
 * the error message is shown via [PackageSendViewModel.trackError].
 */
internal suspend fun runPaymentFlow(
    model: PackageSendViewModel,
    request: PostPackageCreateRequest,
    onSuccess: suspend (CreatePackageData) -> Unit
) {
    var error: String? = null

    val createResponse = model.orderRepository.createPackage(request)
    Timber.i("Post package create request: $request")
    if (!createResponse.isSuccessful) {
        val createError = (createResponse.body() as? BaseResponse)?.error?.message
        if (createError != null) {
            error = createError
        } else {
            createResponse.errorBody()?.let { errorBody ->
                val errorResponse = withContext(Dispatchers.IO) {
                    // Read on Dispatchers.IO since consuming the error body may block; a null
                    // parse result leads to the generic message.
                    model.parseErrorResponse(errorBody)
                }
                Timber.d(IllegalStateException("Post package create error: ${errorResponse?.error}"))
                error = errorResponse?.error?.message ?: FenviniaApplication.instance().getString(R.string.system_error_generic)
            } ?: run {
                error = FenviniaApplication.instance().getString(R.string.system_error_generic)
            }
        }
    } else {
        val createPackageResponse = createResponse.body() as? PostPackageCreateResponse
        val createPackageData = createPackageResponse?.data
        val packageId = createPackageData?.packageId
        if (createPackageResponse != null && createPackageData != null && packageId != null) {
            // The callback is awaited here, so it finishes before any error from the same response
            // is tracked.
            onSuccess(createPackageData)
        }
        // Runs on every successful HTTP response, even after onSuccess; if data or packageId is
        // missing and the body has no error message, nothing is reported.
        error = createPackageResponse?.error?.message
    }

    error?.let { model.trackError(it) }
}

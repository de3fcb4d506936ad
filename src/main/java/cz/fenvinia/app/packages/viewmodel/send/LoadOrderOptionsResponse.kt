/*
 * Fetches the orders and either stores them as order options and loads their details, or posts an
 * error message event.
 */
package cz.fenvinia.app.packages.viewmodel.send

import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.core.model.ErrorResponse
import timber.log.Timber
import java.io.IOException

suspend fun PackageSendViewModel.loadOrderOptionsResponse() {
    // Cleared first so that options from an earlier load do not remain if this fetch fails.
    resetOrderOptions()
    val response = orderRepository.getOrders()
    val body = response.body()
    if (body == null) {
        // When the error body is also null, no error is posted.
        val errorBody = response.errorBody()
        try {
            if (errorBody != null) {
                val errorResponse =
                    moshi.adapter(ErrorResponse::class.java).fromJson(errorBody.string())
                // If the error JSON has no message, an empty string is posted instead.
                errorLiveData.postValue(SingleEvent(errorResponse?.message ?: ""))
            }
        } catch (e: IOException) {
            Timber.d(e)
            errorLiveData.postValue(SingleEvent(""))
        }
    } else {
        body.let {
            setOrderOptions(it)
            loadOrderOptionsDetails()
        }
    }
}

/*
 * Decodes an error body into a nullable BaseResponse with the view model's Moshi instance, reading
 * straight from the body's source.
 */
package cz.fenvinia.app.packages.viewmodel.send

import cz.fenvinia.core.model.BaseResponse
import okhttp3.ResponseBody

fun PackageSendViewModel.parseErrorResponse(response: ResponseBody): BaseResponse? {
    return moshi.adapter(BaseResponse::class.java).fromJson(response.source())
}

package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

/**
 * Answer to a bank account change: the server's message and code, and whether the account was added.
 */
@JsonClass(generateAdapter = true)
data class PostUserProfileBankAccountResponse(
    @Json(name = "message") val message: String,
    @Json(name = "code") val code: Int,
    @Json(name = "accountAdded") val accountAdded: Boolean
) : BaseResponse()

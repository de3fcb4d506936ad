/*
 * Open base response carrying a nullable error string that defaults to null.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class HomefeedBaseResponse(@Json(name = "error") var error: String? = null)

/*
 * Body for clearing the home branch; default_branch defaults to an empty string.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteHomeBranchRequest(

    @Json(name = "default_branch")
    val defaultBranch: String = ""

)

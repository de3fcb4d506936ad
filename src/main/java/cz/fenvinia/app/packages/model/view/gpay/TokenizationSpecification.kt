/*
 * Pairs a required type string with a nested TokenizationSpecificationParameters object, stored
 * under the JSON keys type and parameters.
 */
package cz.fenvinia.app.packages.model.view.gpay

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TokenizationSpecification(
    @param:Json(name = "type")
    val type: String,
    @param:Json(name = "parameters")
    val parameters: TokenizationSpecificationParameters,
)

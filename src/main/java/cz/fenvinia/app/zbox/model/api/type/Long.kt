/*
 * Declares the GraphQL custom scalar Long and records kotlin.Long as the Kotlin class its values
 * map to.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
class Long {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Long",
      "kotlin.Long"
    )
  }
}

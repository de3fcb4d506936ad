package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed fractional values.
 */
@StabilityInferred(parameters = 0)
class GraphQLFloat {
  companion object {
    /**
     * GraphQL Float is double precision; this maps it to 64-bit kotlin.Double.
     */
    val type: CustomScalarType =
        CustomScalarType(
            name = "Float",
            className = "kotlin.Double",
        )
  }
}

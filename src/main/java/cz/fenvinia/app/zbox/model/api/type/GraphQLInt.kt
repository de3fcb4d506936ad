package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1.
 */
@StabilityInferred(parameters = 0)
class GraphQLInt {
  companion object {
    /**
     * kotlin.Int covers exactly the range above: -2147483648 to 2147483647.
     */
    val type: CustomScalarType =
        CustomScalarType(
            name = "Int",
            className = "kotlin.Int",
        )
  }
}

/*
 * Declares the schema's built-in Boolean scalar to Apollo and maps its values to kotlin.Boolean.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
@StabilityInferred(parameters = 0)
class GraphQLBoolean {
  companion object {
    /**
     * Uses the schema name Boolean, not this class's name.
     */
    val type: CustomScalarType =
        CustomScalarType(
            name = "Boolean",
            className = "kotlin.Boolean",
        )
  }
}

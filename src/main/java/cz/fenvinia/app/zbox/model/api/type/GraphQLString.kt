package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF-8
 * character sequences. The String type is most often used by GraphQL to
 * represent free-form human-readable text.
 */
@StabilityInferred(parameters = 0)
class GraphQLString {
  companion object {
    /**
     * Shares kotlin.String with the ID scalar, so only the schema name tells them apart.
     */
    val type: CustomScalarType =
        CustomScalarType(
            name = "String",
            className = "kotlin.String",
        )
  }
}

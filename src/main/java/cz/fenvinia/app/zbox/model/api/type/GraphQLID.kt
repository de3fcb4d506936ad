package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier, often used to
 * refetch an object or as key for a cache. The ID type appears in a JSON
 * response as a String; however, it is not intended to be human-readable.
 * When expected as an input type, any string (such as `"4"`) or integer
 * (such as `4`) input value will be accepted as an ID.
 */
@StabilityInferred(parameters = 0)
class GraphQLID {
  companion object {
    /**
     * Mapped to kotlin.String, so an ID sent as 4 is read back as "4"; compare IDs as text.
     */
    val type: CustomScalarType =
        CustomScalarType(
            name = "ID",
            className = "kotlin.String",
        )
  }
}

/*
 * Holds the GraphQLStringTypeV1 object type descriptor; the class carries no data, and callers
 * read its companion.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class GraphQLStringTypeV1 {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GraphQLStringTypeV1").build()
  }
}

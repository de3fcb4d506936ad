/*
 * Descriptor for the GraphQLStringListTypeV1 object type, built from its schema name alone and
 * kept in the companion.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class GraphQLStringListTypeV1 {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GraphQLStringListTypeV1").build()
  }
}

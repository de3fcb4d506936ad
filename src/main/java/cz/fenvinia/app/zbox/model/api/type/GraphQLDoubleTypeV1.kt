/*
 * Describes the GraphQLDoubleTypeV1 object type to Apollo, with no fields or instances and only
 * the companion descriptor.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class GraphQLDoubleTypeV1 {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GraphQLDoubleTypeV1").build()
  }
}

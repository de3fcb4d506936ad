/*
 * Object type descriptor for GraphQLDateTimeTypeV1, distinct from the DateTime scalar and carrying
 * no Kotlin class mapping.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class GraphQLDateTimeTypeV1 {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GraphQLDateTimeTypeV1").build()
  }
}

/*
 * Apollo descriptor for the GraphQLBooleanTypeV1 object type, which is an object type, unlike the
 * GraphQLBoolean scalar.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class GraphQLBooleanTypeV1 {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GraphQLBooleanTypeV1").build()
  }
}

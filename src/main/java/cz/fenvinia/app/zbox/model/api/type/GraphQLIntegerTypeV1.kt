/*
 * Apollo object type descriptor named GraphQLIntegerTypeV1, whose builder is given only the name.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class GraphQLIntegerTypeV1 {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GraphQLIntegerTypeV1").build()
  }
}

/*
 * Holds the Apollo object-type descriptor for GraphQLDoubleTypeV1, without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class GraphQLDoubleTypeV1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("GraphQLDoubleTypeV1").build()
  }
}

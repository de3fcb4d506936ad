/*
 * Holds the Apollo object-type descriptor for GraphQLBooleanTypeV1, without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class GraphQLBooleanTypeV1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("GraphQLBooleanTypeV1").build()
  }
}

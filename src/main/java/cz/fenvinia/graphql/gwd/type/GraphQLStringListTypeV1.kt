/*
 * Holds the Apollo object-type descriptor for GraphQLStringListTypeV1, without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class GraphQLStringListTypeV1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("GraphQLStringListTypeV1").build()
  }
}

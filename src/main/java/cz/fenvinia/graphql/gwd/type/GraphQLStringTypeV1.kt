/*
 * Holds the Apollo object-type descriptor for GraphQLStringTypeV1, without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class GraphQLStringTypeV1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("GraphQLStringTypeV1").build()
  }
}

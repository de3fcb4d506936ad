/*
 * Holds the Apollo object-type descriptor for GraphQLIntegerTypeV1, without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class GraphQLIntegerTypeV1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("GraphQLIntegerTypeV1").build()
  }
}

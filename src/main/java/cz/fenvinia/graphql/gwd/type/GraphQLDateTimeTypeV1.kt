/*
 * Holds the Apollo object-type descriptor for GraphQLDateTimeTypeV1, without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class GraphQLDateTimeTypeV1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("GraphQLDateTimeTypeV1").build()
  }
}

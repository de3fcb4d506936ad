/*
 * Maps the GraphQL String scalar to kotlin.String via CustomScalarType.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}

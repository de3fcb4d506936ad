/*
 * Maps the GraphQL Float scalar to kotlin.Double via CustomScalarType.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}

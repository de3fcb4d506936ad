/*
 * Maps the GraphQL Int scalar to kotlin.Int via CustomScalarType.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}

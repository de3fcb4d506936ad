/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean via CustomScalarType.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}

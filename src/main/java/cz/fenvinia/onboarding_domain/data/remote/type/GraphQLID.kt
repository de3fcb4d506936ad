/*
 * Binds the schema's ID scalar to kotlin.String, so identifiers are handled as text.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val scalarType: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}

/*
 * Binds the schema's String scalar to kotlin.String as an Apollo CustomScalarType.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val scalarType: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}

/*
 * Binds the schema's Boolean scalar name to kotlin.Boolean through an Apollo CustomScalarType.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A boolean value.
 */
class GraphQLBoolean {
  companion object {
    val scalarType: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}

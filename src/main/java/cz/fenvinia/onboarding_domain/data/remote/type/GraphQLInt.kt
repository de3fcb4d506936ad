package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A signed thirty-two bit numeric non-fractional value.
 */
class GraphQLInt {
  companion object {
    /**
     * Values outside the 32-bit Int range cannot be held here.
     */
    val scalarType: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}

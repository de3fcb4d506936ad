package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A double precision float value.
 */
class GraphQLFloat {
  companion object {
    /**
     * Values become kotlin.Double, 64-bit, as the spec type is double precision.
     */
    val scalarType: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}

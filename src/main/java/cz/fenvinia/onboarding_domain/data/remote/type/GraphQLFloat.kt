package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A single precision float value.
 */
class GraphQLFloat {
  companion object {
    /**
     * Values become kotlin.Float, 32-bit, so wider numbers lose precision.
     */
    val scalarType: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}

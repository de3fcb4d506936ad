/*
 * Maps the DateTime schema scalar to the java.time.OffsetDateTime class name for Apollo.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val scalarType: CustomScalarType = CustomScalarType("DateTime", "java.time.OffsetDateTime")
  }
}

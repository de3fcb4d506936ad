/*
 * Declares the DateTime custom scalar and maps it by class name to java.time.OffsetDateTime.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "java.time.OffsetDateTime")
  }
}

/*
 * Registers the GraphQL scalar DateTime with Apollo and names java.time.OffsetDateTime as its
 * Kotlin-side class.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "java.time.OffsetDateTime")
}
}

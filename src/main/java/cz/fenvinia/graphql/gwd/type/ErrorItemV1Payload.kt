/*
 * Holds the Apollo ObjectType descriptor for ErrorItemV1Payload, built once in the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ErrorItemV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ErrorItemV1Payload").build()
  }
}

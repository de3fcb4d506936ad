/*
 * Exposes the Apollo schema descriptor for the ReturnsValidateReturnV1Payload GraphQL object type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ReturnsValidateReturnV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReturnsValidateReturnV1Payload").build()
  }
}

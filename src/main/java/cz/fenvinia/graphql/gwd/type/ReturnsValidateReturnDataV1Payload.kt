/*
 * Holds, in a private companion field, an Apollo ObjectType for this GraphQL type name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ReturnsValidateReturnDataV1Payload {

  companion object {

    private val type: ObjectType =
      ObjectType.Builder("ReturnsValidateReturnDataV1Payload").build()
  }
}

/*
 * Defines the union IReturnsValidateReturnV1Payload; a value of it is either an ErrorV1Payload or
 * a ReturnsValidateReturnV1Payload object.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

public class IReturnsValidateReturnV1Payload {
  public companion object {
    private val unionType: UnionType = UnionType(
      "IReturnsValidateReturnV1Payload",
      ErrorV1Payload.Companion.type,
      ReturnsValidateReturnV1Payload.Companion.type
    )
  }
}

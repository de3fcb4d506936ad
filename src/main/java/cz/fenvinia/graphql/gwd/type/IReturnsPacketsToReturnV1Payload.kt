/*
 * Declares the union IReturnsPacketsToReturnV1Payload, whose two possible member types are
 * ErrorV1Payload and ReturnsPacketsToReturnV1Payload, in that order.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

public class IReturnsPacketsToReturnV1Payload {
  public companion object {
    private val unionType: UnionType = UnionType(
      "IReturnsPacketsToReturnV1Payload",
      ErrorV1Payload.Companion.type,
      ReturnsPacketsToReturnV1Payload.Companion.type
    )
  }
}

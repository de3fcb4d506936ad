/*
 * Defines the union IReturnsCreateReturnV1Payload with members ErrorV1Payload and
 * ReturnsCreateReturnV1Payload, so first use of this companion also initializes theirs.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

public class IReturnsCreateReturnV1Payload {
  public companion object {
    private val unionType: UnionType = UnionType(
      "IReturnsCreateReturnV1Payload",
      ErrorV1Payload.Companion.type,
      ReturnsCreateReturnV1Payload.Companion.type
    )
  }
}

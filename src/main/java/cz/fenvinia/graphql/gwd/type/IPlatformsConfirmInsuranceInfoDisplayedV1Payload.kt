/*
 * Declares a union type whose value is either ErrorV1Payload or
 * PlatformsConfirmInsuranceInfoDisplayedV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPlatformsConfirmInsuranceInfoDisplayedV1Payload {
  companion object {
    val type: UnionType = UnionType("IPlatformsConfirmInsuranceInfoDisplayedV1Payload", ErrorV1Payload.type, PlatformsConfirmInsuranceInfoDisplayedV1Payload.type)
  }
}

/*
 * Union of ErrorV1Payload and PaymentsCompetitionDataV1Payload, held as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPaymentsCompetitionDataV1Payload {
  companion object {
    val type: UnionType = UnionType("IPaymentsCompetitionDataV1Payload", ErrorV1Payload.type, PaymentsCompetitionDataV1Payload.type)
  }
}

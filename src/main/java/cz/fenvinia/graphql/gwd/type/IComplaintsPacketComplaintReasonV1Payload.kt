/*
 * Declares a union resolving to ErrorV1Payload or ComplaintsPacketComplaintReasonV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IComplaintsPacketComplaintReasonV1Payload {
  companion object {
    val type: UnionType = UnionType("IComplaintsPacketComplaintReasonV1Payload", ErrorV1Payload.type, ComplaintsPacketComplaintReasonV1Payload.type)
  }
}

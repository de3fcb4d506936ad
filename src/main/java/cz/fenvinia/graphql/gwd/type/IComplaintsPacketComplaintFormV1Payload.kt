/*
 * Declares a union resolving to ErrorV1Payload or ComplaintsPacketComplaintFormV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IComplaintsPacketComplaintFormV1Payload {
  companion object {
    val type: UnionType = UnionType("IComplaintsPacketComplaintFormV1Payload", ErrorV1Payload.type, ComplaintsPacketComplaintFormV1Payload.type)
  }
}

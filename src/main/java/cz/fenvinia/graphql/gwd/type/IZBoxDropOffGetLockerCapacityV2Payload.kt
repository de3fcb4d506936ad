/*
 * GraphQL union for reading Z-Box locker capacity: the answer is either ErrorV1Payload or
 * ZBoxDropOffGetLockerCapacityV2Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IZBoxDropOffGetLockerCapacityV2Payload {
  companion object {
    val unionType: UnionType = UnionType(
      "IZBoxDropOffGetLockerCapacityV2Payload", ErrorV1Payload.type,
      ZBoxDropOffGetLockerCapacityV2Payload.type)
  }
}

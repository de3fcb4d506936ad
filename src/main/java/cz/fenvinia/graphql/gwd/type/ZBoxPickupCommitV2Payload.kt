/*
 * One shared Apollo ObjectType names the pickup commit payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxPickupCommitV2Payload {
  companion object {
    val `type`: ObjectType = ObjectType.Builder("ZBoxPickupCommitV2Payload").build()
  }
}

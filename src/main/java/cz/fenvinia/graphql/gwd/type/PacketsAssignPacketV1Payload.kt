/*
 * Names the GraphQL object type PacketsAssignPacketV1Payload; the builder sets nothing else, and
 * the result is public as type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class PacketsAssignPacketV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PacketsAssignPacketV1Payload").build()
  }
}

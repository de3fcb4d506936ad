/*
 * Declares the GraphQL object type PacketsArchivePacketV1Payload by name only, exposed publicly as
 * objectType on the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class PacketsArchivePacketV1Payload {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder("PacketsArchivePacketV1Payload").build()
  }
}

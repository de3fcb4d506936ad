/*
 * Holds only an ObjectType descriptor carrying the GraphQL type name; the class declares no
 * fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class PacketsRecentRecipientsPageInfoV1Payload {
  public companion object {
    public val objectType: ObjectType =
        ObjectType.Builder("PacketsRecentRecipientsPageInfoV1Payload").build()
  }
}

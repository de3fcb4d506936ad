/*
 * Exposes only an ObjectType descriptor carrying the recent recipients GraphQL type name, with no
 * fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class PacketsRecentRecipientsV1Payload {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PacketsRecentRecipientsV1Payload").build()
  }
}

/*
 * Exposes only an ObjectType descriptor naming the recent recipient GraphQL type; the class
 * declares no fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class PacketsRecentRecipientsRecipientV1Payload {
  public companion object {
    public val objectType: ObjectType =
        ObjectType.Builder("PacketsRecentRecipientsRecipientV1Payload").build()
  }
}

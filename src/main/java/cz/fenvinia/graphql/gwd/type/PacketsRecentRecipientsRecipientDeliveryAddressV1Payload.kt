/*
 * Exposes an ObjectType descriptor for the recipient delivery address type, carrying only its name
 * and no fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class PacketsRecentRecipientsRecipientDeliveryAddressV1Payload {
  public companion object {
    public val objectType: ObjectType =
        ObjectType.Builder("PacketsRecentRecipientsRecipientDeliveryAddressV1Payload").build()
  }
}

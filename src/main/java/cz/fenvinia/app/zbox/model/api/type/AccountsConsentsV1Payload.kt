/*
 * Wraps the AccountsConsentsV1Payload type name in an Apollo ObjectType held by the companion.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

public class AccountsConsentsV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsConsentsV1Payload").build()
  }
}

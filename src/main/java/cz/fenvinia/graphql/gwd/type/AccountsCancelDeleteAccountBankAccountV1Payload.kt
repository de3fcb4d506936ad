/*
 * Builds, once per companion, the ObjectType whose name is
 * AccountsCancelDeleteAccountBankAccountV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsCancelDeleteAccountBankAccountV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsCancelDeleteAccountBankAccountV1Payload").build()
  }
}

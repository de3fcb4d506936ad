/*
 * Builds, once per companion, the ObjectType named AccountsGetPhoneNumberProfileBranchV1Payload,
 * exposed through type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetPhoneNumberProfileBranchV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetPhoneNumberProfileBranchV1Payload").build()
  }
}

/*
 * Holds the ObjectType for AccountsCancelDeleteAccountBranchV1Payload, built once by name in the
 * companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsCancelDeleteAccountBranchV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsCancelDeleteAccountBranchV1Payload").build()
  }
}

/*
 * Holds the ObjectType for AccountsGetFaqContentSectionQuestionV1Payload, built once by name in
 * the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class AccountsGetFaqContentSectionQuestionV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AccountsGetFaqContentSectionQuestionV1Payload").build()
  }
}

/*
 * Builds the compiled selection set for the accountsSendVerificationSms mutation. Its non-null
 * result is either a success payload or an ErrorV1Payload. Private lists hold the nested
 * selections, and the public list is the root field that uses them.
 */
package cz.fenvinia.onboarding_domain.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwa.fragment.selections.AuthErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwa.type.GraphQLBoolean
import cz.fenvinia.graphql.gwa.type.GraphQLString
import cz.fenvinia.graphql.gwa.type.IAccountsSendVerificationSmsV1Payload
import cz.fenvinia.graphql.gwa.type.Mutation

object SendVerificationSmsMutationSelections {
  /**
   * Selection for an AccountsSendVerificationSmsV1Payload result: just the non-null Boolean
   * success.
   */
  private val __onAccountsSendVerificationSmsV1Payload = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
  /**
   * __typename is requested with both inline fragments so the response shows which branch applies.
   * Error fields come from AuthErrorV1PayloadFragmentSelections.__root.
   */
  private val __onAccountsSendVerificationSmsV1PayloadErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsSendVerificationSmsV1Payload",
      possibleTypes = listOf("AccountsSendVerificationSmsV1Payload")
    
    ).selections(__onAccountsSendVerificationSmsV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    
    ).selections(AuthErrorV1PayloadFragmentSelections.__root)
    .build()
  )
  /**
   * Passes the operation variable input as the field's input argument. It is declared after the
   * lists it reads, because object properties initialize in declaration order.
   */
  val __accountsSendVerificationSms = listOf(
    CompiledField.Builder(
      name = "accountsSendVerificationSms", 
      type = IAccountsSendVerificationSmsV1Payload.type.notNull()
    
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__accountsSendVerificationSms_input)
      .value(CompiledVariable("input"))
      .build()
    )
    )
    .selections(__onAccountsSendVerificationSmsV1PayloadErrorV1Payload)
    .build()
    
  )
}

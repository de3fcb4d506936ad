/*
 * Builds the compiled selection set for the accountsRegisterPushToken mutation. Its non-null
 * result is either a success payload or an ErrorV1Payload. The private lists hold the nested
 * selections, and the public list is the entry point that combines them.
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
import cz.fenvinia.graphql.gwa.type.IAccountsRegisterPushTokenV1Payload
import cz.fenvinia.graphql.gwa.type.Mutation

object RegisterPushTokenMutationSelections {
  /**
   * The selection applied when the result is an AccountsRegisterPushTokenV1Payload: a single
   * non-null Boolean, success.
   */
  private val __onAccountsRegisterPushTokenV1Payload = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
  /**
   * __typename is selected beside the two inline fragments so the response shows which fragment's
   * fields apply. The error branch reuses AuthErrorV1PayloadFragmentSelections.__root.
   */
  private val __onAccountsRegisterPushTokenV1PayloadErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsRegisterPushTokenV1Payload",
      possibleTypes = listOf("AccountsRegisterPushTokenV1Payload")
    
    ).selections(__onAccountsRegisterPushTokenV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    
    ).selections(AuthErrorV1PayloadFragmentSelections.__root)
    .build()
  )
  /**
   * Binds the input argument to the operation variable named input. It is declared last because
   * object properties initialize top to bottom and this list reads the two above it.
   */
  val __accountsRegisterPushToken = listOf(
    CompiledField.Builder(
      name = "accountsRegisterPushToken", 
      type = IAccountsRegisterPushTokenV1Payload.type.notNull()
    
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__accountsRegisterPushToken_input)
      .value(CompiledVariable("input"))
      .build()
    )
    )
    .selections(__onAccountsRegisterPushTokenV1PayloadErrorV1Payload)
    .build()
    
  )
}

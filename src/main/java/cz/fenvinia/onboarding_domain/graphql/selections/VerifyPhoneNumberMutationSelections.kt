/*
 * Declares, as Apollo compiled selections, the accountsVerifyPhoneNumber mutation. It mirrors the
 * email verification selections without consents: __typename picks either the success payload
 * (phone numbers, feature flag, token) or the shared auth error fields.
 */
package cz.fenvinia.onboarding_domain.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwa.fragment.selections.AuthErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwa.type.GraphQLBoolean
import cz.fenvinia.graphql.gwa.type.GraphQLString
import cz.fenvinia.graphql.gwa.type.IAccountsVerifyPhoneNumberV1Payload
import cz.fenvinia.graphql.gwa.type.Mutation

object VerifyPhoneNumberMutationSelections {
  /**
   * Success branch fields; this list must stay above the list that nests it, because object
   * properties initialize in order.
   */
  private val __onAccountsVerifyPhoneNumberV1Payload = listOf(
    CompiledField.Builder(
      name = "accountPhoneNumbers",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFeatureRegisterNewPhoneNumberEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )
  /**
   * The __typename value decides which of the two single-type fragments the response is read with.
   */
  private val __onAccountsVerifyPhoneNumberV1PayloadErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsVerifyPhoneNumberV1Payload",
      possibleTypes = listOf("AccountsVerifyPhoneNumberV1Payload")
    
    ).selections(__onAccountsVerifyPhoneNumberV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    
    ).selections(AuthErrorV1PayloadFragmentSelections.__root)
    .build()
  )
  /**
   * The mutation's only argument is bound to the variable "input" under
   * Mutation.__accountsVerifyPhoneNumber_input.
   */
  val __accountsVerifyPhoneNumber = listOf(
    CompiledField.Builder(
      name = "accountsVerifyPhoneNumber", 
      type = IAccountsVerifyPhoneNumberV1Payload.type.notNull()
    
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__accountsVerifyPhoneNumber_input)
      .value(CompiledVariable("input"))
      .build()
    )
    )
    .selections(__onAccountsVerifyPhoneNumberV1PayloadErrorV1Payload)
    .build()
    
  )
}

/*
 * Lists, as static data, the selection of the accountsRefreshPhoneNumberToken mutation: the root
 * field, its input argument, and a __typename-keyed choice between a token payload and the shared
 * error payload. Inner lists are declared before the lists that embed them.
 */
package cz.fenvinia.onboarding_domain.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwa.fragment.selections.AuthErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwa.type.GraphQLString
import cz.fenvinia.graphql.gwa.type.IAccountsRefreshPhoneNumberTokenV1Payload
import cz.fenvinia.graphql.gwa.type.Mutation

/**
 * Compiled selection sets of the accountsRefreshPhoneNumberToken mutation.
 */
object RefreshPhoneNumberTokenMutationSelections {
  /**
   * Same two non-null token strings as the login selection, but selected under
   * AccountsRefreshPhoneNumberTokenV1Payload, so they apply only when __typename names that type.
   */
  private val __onAccountsRefreshPhoneNumberTokenV1Payload = listOf(
    CompiledField.Builder(
      name = "authenticationToken", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "refreshToken", 
      type = GraphQLString.type.notNull()
    
    ).build()
  )

  /**
   * __typename is non-null and precedes the fragments; an ErrorV1Payload result is read with the
   * fields of AuthErrorV1PayloadFragmentSelections.__root.
   */
  private val __onAccountsRefreshPhoneNumberTokenV1PayloadErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsRefreshPhoneNumberTokenV1Payload",
      possibleTypes = listOf("AccountsRefreshPhoneNumberTokenV1Payload")
    
    ).selections(__onAccountsRefreshPhoneNumberTokenV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    
    ).selections(AuthErrorV1PayloadFragmentSelections.__root)
    .build()
  )

  /**
   * The argument definition comes from Mutation.__accountsRefreshPhoneNumberToken_input and its
   * value from the variable named input.
   */
  val __accountsRefreshPhoneNumberToken = listOf(
    CompiledField.Builder(
      name = "accountsRefreshPhoneNumberToken", 
      type = IAccountsRefreshPhoneNumberTokenV1Payload.type.notNull()
    
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__accountsRefreshPhoneNumberToken_input)
      .value(CompiledVariable("input"))
      .build()
    )
    )
    .selections(__onAccountsRefreshPhoneNumberTokenV1PayloadErrorV1Payload)
    .build()
    
  )
}

/*
 * Records the fields the accountsLoginToPhoneNumber mutation selects. A non-null root field takes
 * the input variable, and its object reports __typename and, depending on it, either a token pair
 * or the shared error fields. The lists are plain data and nest in declaration order, innermost
 * first.
 */
package cz.fenvinia.onboarding_domain.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwa.fragment.selections.AuthErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwa.type.GraphQLString
import cz.fenvinia.graphql.gwa.type.IAccountsLoginToPhoneNumberV1Payload
import cz.fenvinia.graphql.gwa.type.Mutation

/**
 * Compiled selection sets of the accountsLoginToPhoneNumber mutation.
 */
object LoginToPhoneNumberMutationSelections {
  /**
   * The success branch returns two non-null strings, the authentication token and the refresh
   * token; a response missing either does not conform to this selection.
   */
  private val __onAccountsLoginToPhoneNumberV1Payload = listOf(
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
   * Each fragment lists a single possible type equal to its type condition, so one concrete
   * __typename selects at most one branch.
   */
  private val __onAccountsLoginToPhoneNumberV1PayloadErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsLoginToPhoneNumberV1Payload",
      possibleTypes = listOf("AccountsLoginToPhoneNumberV1Payload")
    
    ).selections(__onAccountsLoginToPhoneNumberV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    
    ).selections(AuthErrorV1PayloadFragmentSelections.__root)
    .build()
  )

  /**
   * Only this list is public; it ties the argument to the input variable and attaches the branch
   * selection.
   */
  val __accountsLoginToPhoneNumber = listOf(
    CompiledField.Builder(
      name = "accountsLoginToPhoneNumber", 
      type = IAccountsLoginToPhoneNumberV1Payload.type.notNull()
    
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__accountsLoginToPhoneNumber_input)
      .value(CompiledVariable("input"))
      .build()
    )
    )
    .selections(__onAccountsLoginToPhoneNumberV1PayloadErrorV1Payload)
    .build()
    
  )
}

/*
 * Describes, as static data, the field tree the accountsLogout mutation selects. It has one
 * non-null root field that takes the operation's input variable, and that field's selection reads
 * __typename and then one of two type-conditioned branches. Each list is built from the lists
 * declared above it, so the innermost selection comes first.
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
import cz.fenvinia.graphql.gwa.type.IAccountsLogoutV1Payload
import cz.fenvinia.graphql.gwa.type.Mutation

/**
 * Compiled selection sets of the accountsLogout mutation.
 */
object AccountsLogoutMutationSelections {
  /**
   * Selection for the success branch: a single non-null boolean.
   */
  private val __onAccountsLogoutV1Payload = listOf(
    CompiledField.Builder(
      name = "success", 
      type = GraphQLBoolean.type.notNull()
    
    ).build()
    
  )

  /**
   * __typename comes first and decides which fragment applies; the ErrorV1Payload branch reuses
   * the shared AuthErrorV1PayloadFragment selection rather than listing its fields.
   */
  private val __onAccountsLogoutV1PayloadErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsLogoutV1Payload",
      possibleTypes = listOf("AccountsLogoutV1Payload")
    
    ).selections(__onAccountsLogoutV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    
    ).selections(AuthErrorV1PayloadFragmentSelections.__root)
    .build()
  )

  /**
   * The argument's value is the variable named input, taken from the operation's variables rather
   * than fixed here.
   */
  val __accountsLogout = listOf(
    CompiledField.Builder(
      name = "accountsLogout", 
      type = IAccountsLogoutV1Payload.type.notNull()
    
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__accountsLogout_input)
      .value(CompiledVariable("input"))
      .build()
    )
    )
    .selections(__onAccountsLogoutV1PayloadErrorV1Payload)
    .build()
    
  )
}

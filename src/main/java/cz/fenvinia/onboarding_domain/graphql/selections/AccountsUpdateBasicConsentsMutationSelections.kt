/*
 * Holds the compiled field tree of the accountsUpdateBasicConsents mutation as plain data. A
 * non-null root field is fed by the input variable, followed by __typename and two branches keyed
 * on the returned type. Lists refer only to lists declared before them, so each is ready when the
 * next one is initialized.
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
import cz.fenvinia.graphql.gwa.type.IAccountsUpdateBasicConsentsV1Payload
import cz.fenvinia.graphql.gwa.type.Mutation

/**
 * Compiled selection sets of the accountsUpdateBasicConsents mutation.
 */
object AccountsUpdateBasicConsentsMutationSelections {
  /**
   * Only a non-null success flag is selected when the result is an
   * AccountsUpdateBasicConsentsV1Payload.
   */
  private val __onAccountsUpdateBasicConsentsV1Payload = listOf(
    CompiledField.Builder(
      name = "success", 
      type = GraphQLBoolean.type.notNull()
    
    ).build()
    
  )

  /**
   * In both fragments possibleTypes equals typeCondition, so each branch matches exactly one
   * concrete type name; the error fields come from the shared AuthErrorV1PayloadFragment
   * selection.
   */
  private val __onAccountsUpdateBasicConsentsV1PayloadErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsUpdateBasicConsentsV1Payload",
      possibleTypes = listOf("AccountsUpdateBasicConsentsV1Payload")
    
    ).selections(__onAccountsUpdateBasicConsentsV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    
    ).selections(AuthErrorV1PayloadFragmentSelections.__root)
    .build()
  )

  /**
   * Public entry point of this object; the private lists above are reachable from outside only
   * through it.
   */
  val __accountsUpdateBasicConsents = listOf(
    CompiledField.Builder(
      name = "accountsUpdateBasicConsents", 
      type = IAccountsUpdateBasicConsentsV1Payload.type.notNull()
    
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__accountsUpdateBasicConsents_input)
      .value(CompiledVariable("input"))
      .build()
    )
    )
    .selections(__onAccountsUpdateBasicConsentsV1PayloadErrorV1Payload)
    .build()
    
  )
}

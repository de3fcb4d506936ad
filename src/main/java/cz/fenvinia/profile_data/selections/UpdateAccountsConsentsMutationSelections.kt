/*
 * Describes what the consents update mutation reads back. The non-null accountsUpdateConsents root
 * field takes the input variable, and its interface payload resolves either to the consent fields
 * the consents query reads or to the shared error fields. Because both operations select the same
 * rootFields list, an update returns consents in the same shape as a fetch.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsConsentsV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation
import cz.fenvinia.profile_data.fragment.selections.DataAccountsConsentsV1PayloadSelections

object UpdateAccountsConsentsMutationSelections {
  /**
   * The success branch shares DataAccountsConsentsV1PayloadSelections.rootFields with the consents
   * query, so editing that list changes both. __typename picks the branch.
   */
  private val __accountsUpdateConsents = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsConsentsV1Payload",
      possibleTypes = listOf("AccountsConsentsV1Payload")
    ).selections(
      selections = DataAccountsConsentsV1PayloadSelections.rootFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(
      selections = DataErrorV1PayloadFragmentSelections.errorSelections
    ).build()
  )

  /**
   * Apart from the root field name, this input argument is the only difference from the consents
   * query's tree, which takes no arguments. The argument's value comes from the operation variable
   * named input.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "accountsUpdateConsents",
      type = IAccountsConsentsV1Payload.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__accountsUpdateConsents_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __accountsUpdateConsents
    ).build()
  )
}

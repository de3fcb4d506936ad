/*
 * Describes the selections of the consents query. The non-null accountsGetConsents root field is
 * read without arguments, and its interface payload resolves either to consent fields shared with
 * the update mutation or to the shared error fields. __accountsGetConsents sits above __root
 * because object properties initialise in declaration order and __root nests it.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsConsentsV1Payload
import cz.fenvinia.profile_data.fragment.selections.DataAccountsConsentsV1PayloadSelections

object GetAccountsConsentsQuerySelections {
  /**
   * The success branch reuses DataAccountsConsentsV1PayloadSelections.rootFields, the same list
   * UpdateAccountsConsentsMutationSelections uses, so a change there alters both operations.
   * __typename picks the branch.
   */
  private val __accountsGetConsents = listOf(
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
   * This root field takes no arguments, so the query needs no variables; __root is the only public
   * member.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "accountsGetConsents",
      type = IAccountsConsentsV1Payload.type.notNull()
    ).selections(
      selections = __accountsGetConsents
    ).build()
  )
}

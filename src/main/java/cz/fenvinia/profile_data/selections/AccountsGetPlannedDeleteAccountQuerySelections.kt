/*
 * Describes, as Apollo compiled selections, which fields the accountsGetPlannedDeleteAccount query
 * asks for and how its response is read. __root is the entry point: one field, bound to the
 * operation's "input" variable, whose result is resolved through __typename into one of two inline
 * fragments. The success fragment reads three non-null fields, and the ErrorV1Payload fragment
 * reuses the shared error selections. The object initialises its properties in declaration order,
 * so each list must stay above the list that nests it.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsGetPlannedDeleteAccountV1Payload
import cz.fenvinia.graphql.gwd.type.Query

/**
 * Compiled selection sets of the accountsGetPlannedDeleteAccount query.
 */
public object AccountsGetPlannedDeleteAccountQuerySelections {
  /**
   * Fields read when __typename is AccountsGetPlannedDeleteAccountV1Payload; all three are marked
   * non-null.
   */
  private val __accountsGetPlannedDeleteAccountV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shouldLogout",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plannedDateOfDeletingUtc",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )


  /**
   * __typename is selected first so that a fragment can be picked: each fragment below applies
   * only when __typename equals the entry in its possibleTypes.
   */
  private val __accountsGetPlannedDeleteAccountV1PayloadTypeSelections: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsGetPlannedDeleteAccountV1Payload",
      possibleTypes = listOf("AccountsGetPlannedDeleteAccountV1Payload")
    ).selections(__accountsGetPlannedDeleteAccountV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * The argument's definition comes from Query, and its value is taken from the variable named
   * "input" when the operation runs rather than being fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountsGetPlannedDeleteAccount",
      type =
          IAccountsGetPlannedDeleteAccountV1Payload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(
          Query.inputArgument6
      ).value(CompiledVariable("input")).build()
    )).selections(__accountsGetPlannedDeleteAccountV1PayloadTypeSelections).build()
  )
}

/*
 * Describes the fields the accountsUpdatePhoneNumberProfileCountryConsents mutation requests.
 * __root passes the operation's "input" variable and reads a result that __typename routes to
 * either a single success flag or the shared ErrorV1Payload selections. The object initialises its
 * properties in order, so the payload list stays above the list that nests it.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

/**
 * Compiled selection sets of the accountsUpdatePhoneNumberProfileCountryConsents mutation.
 */
public object AccountsUpdatePhoneNumberProfileCountryConsentsMutationSelections {
  /**
   * Only a non-null success flag is read on the success type, so this mutation returns no profile
   * data.
   */
  private val __accountsUpdatePhoneNumberProfileCountryConsentsV1Payload: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )


  /**
   * __typename picks the fragment: AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload yields
   * success, and ErrorV1Payload yields the shared error fields.
   */
  private val __accountsUpdatePhoneNumberProfileCountryConsentsV1PayloadTypeSelections:
      List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload",
      possibleTypes = listOf("AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload")
    ).selections(__accountsUpdatePhoneNumberProfileCountryConsentsV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * Root selection; the argument definition comes from Mutation and the value is bound to "input".
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountsUpdatePhoneNumberProfileCountryConsents",
      type =
          IAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(
          Mutation.inputArgument8
      ).value(CompiledVariable("input")).build()
    )).selections(__accountsUpdatePhoneNumberProfileCountryConsentsV1PayloadTypeSelections).build()
  )
}

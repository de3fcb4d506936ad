/*
 * Describes the fields the accountsUpdatePhoneNumberProfileCountry mutation requests. __root binds
 * the operation's "input" variable, and __typename routes the result to either the country payload
 * or the shared ErrorV1Payload selections. The country payload nests an optional default branch,
 * which in turn nests a required branch address, giving three levels of selections. Because the
 * object initialises its properties top to bottom, __address comes before __defaultBranch, which
 * comes before the payload list.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryBranchAddressV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryBranchV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsUpdatePhoneNumberProfileCountryV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

/**
 * Compiled selection sets of the accountsUpdatePhoneNumberProfileCountry mutation.
 */
public object AccountsUpdatePhoneNumberProfileCountryMutationSelections {
  /**
   * Branch address fields: the same six non-null strings that the delete-account mutation selects
   * for its default branch address.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "houseNumber",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of the default branch; address is non-null, so whenever a branch is present its address
   * is required too.
   */
  private val __defaultBranch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "branchId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pointName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = AccountsUpdatePhoneNumberProfileCountryBranchAddressV1Payload.objectType.notNull()
    ).selections(__address).build()
  )

  /**
   * Fields read when __typename is AccountsUpdatePhoneNumberProfileCountryV1Payload. country and
   * language are non-null, while defaultBranch has no notNull, so the payload may carry a country
   * with no branch and code reading it must handle null.
   */
  private val __accountsUpdatePhoneNumberProfileCountryV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "defaultBranch",
      type = AccountsUpdatePhoneNumberProfileCountryBranchV1Payload.objectType
    ).selections(__defaultBranch).build()
  )


  /**
   * __typename is selected first so that the matching fragment can be chosen; a typename of
   * ErrorV1Payload yields only the shared error fields.
   */
  private val __accountsUpdatePhoneNumberProfileCountryV1PayloadTypeSelections:
      List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsUpdatePhoneNumberProfileCountryV1Payload",
      possibleTypes = listOf("AccountsUpdatePhoneNumberProfileCountryV1Payload")
    ).selections(__accountsUpdatePhoneNumberProfileCountryV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * Root field; the argument definition comes from Mutation and the value is taken from the
   * "input" variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountsUpdatePhoneNumberProfileCountry",
      type =
          IAccountsUpdatePhoneNumberProfileCountryV1Payload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(
          Mutation.inputArgument4
      ).value(CompiledVariable("input")).build()
    )).selections(__accountsUpdatePhoneNumberProfileCountryV1PayloadTypeSelections).build()
  )
}

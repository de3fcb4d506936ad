/*
 * Describes the fields the accountsUpdatePhoneNumberProfileAddress mutation requests. __root binds
 * the operation's "input" variable and reads a result that __typename resolves into either the
 * updated address fields or the shared ErrorV1Payload selections. Unlike the delete-account
 * payload, the address here sits flat on the payload rather than under a nested address object.
 * Each list is declared above the one that nests it, because the object initialises its properties
 * in order.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsUpdatePhoneNumberProfileAddressV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

/**
 * Compiled selection sets of the accountsUpdatePhoneNumberProfileAddress mutation.
 */
public object AccountsUpdatePhoneNumberProfileAddressMutationSelections {
  /**
   * Fields read when __typename is AccountsUpdatePhoneNumberProfileAddressV1Payload; all five
   * strings are marked non-null, including initials, which comes back alongside the address
   * fields.
   */
  private val __accountsUpdatePhoneNumberProfileAddressV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "initials",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type.notNull()
    ).build()
  )


  /**
   * __typename must be selected for the fragments below to be chosen; each applies only when
   * __typename equals its possibleTypes entry.
   */
  private val __accountsUpdatePhoneNumberProfileAddressV1PayloadTypeSelections:
      List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsUpdatePhoneNumberProfileAddressV1Payload",
      possibleTypes = listOf("AccountsUpdatePhoneNumberProfileAddressV1Payload")
    ).selections(__accountsUpdatePhoneNumberProfileAddressV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * Entry field of the mutation; its argument definition comes from Mutation and its value from
   * the "input" variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountsUpdatePhoneNumberProfileAddress",
      type =
          IAccountsUpdatePhoneNumberProfileAddressV1Payload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(
          Mutation.inputArgument5
      ).value(CompiledVariable("input")).build()
    )).selections(__accountsUpdatePhoneNumberProfileAddressV1PayloadTypeSelections).build()
  )
}

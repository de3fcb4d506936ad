/*
 * Describes the fields the accountsSetDefaultPhoneNumberProfileBankAccount mutation requests.
 * __root takes the operation's "input" variable, and the result is split on __typename into either
 * a payload holding only the bank account list or the shared ErrorV1Payload selections. The bank
 * account item fields are the same four that the delete-account mutation selects for its
 * bankAccounts. Lists are declared before the lists that nest them, because the object initialises
 * its properties in order.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileBankAccountV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

/**
 * Compiled selection sets of the accountsSetDefaultPhoneNumberProfileBankAccount mutation.
 */
public object AccountsSetDefaultPhoneNumberProfileBankMutationSelections {
  /**
   * Fields of each bank account item; isDefault is read per entry, so the caller finds the default
   * account by scanning the list.
   */
  private val __bankAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bankAccount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDefault",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bankIconUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The success payload carries nothing but bankAccounts, a non-null list with non-null entries;
   * its element type comes from AccountsUpdatePhoneNumberProfileBankAccountV1Payload, referenced
   * through .type.
   */
  private val __accountsSetDefaultPhoneNumberProfileBankAccountV1Payload: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "bankAccounts",
      type =
          AccountsUpdatePhoneNumberProfileBankAccountV1Payload.type.notNull().list().notNull()
    ).selections(__bankAccounts).build()
  )


  /**
   * __typename decides which fragment applies; a value matching neither possibleTypes list brings
   * in no fragment fields, leaving only __typename itself.
   */
  private val __accountsSetDefaultPhoneNumberProfileBankAccountV1PayloadTypeSelections:
      List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsSetDefaultPhoneNumberProfileBankAccountV1Payload",
      possibleTypes = listOf("AccountsSetDefaultPhoneNumberProfileBankAccountV1Payload")
    ).selections(__accountsSetDefaultPhoneNumberProfileBankAccountV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * Root selection; its argument definition comes from Mutation and the value is bound to the
   * "input" variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountsSetDefaultPhoneNumberProfileBankAccount",
      type =
          IAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(
          Mutation.inputArgument7
      ).value(CompiledVariable("input")).build()
    )).selections(__accountsSetDefaultPhoneNumberProfileBankAccountV1PayloadTypeSelections).build()
  )
}

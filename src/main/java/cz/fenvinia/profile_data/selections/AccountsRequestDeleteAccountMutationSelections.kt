/*
 * Describes the fields the accountsRequestDeleteAccount mutation requests and how its response is
 * parsed. __root holds a single field that takes the operation's "input" variable and branches on
 * __typename into either the full account payload or the shared ErrorV1Payload selections. The
 * account payload nests three further object selections: an address, a list of bank accounts, and
 * an optional default branch that itself nests a branch address. The object's properties are
 * initialised top to bottom, so nested lists are declared before the lists that use them;
 * reordering them would make a parent capture a list that is not yet initialised.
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
import cz.fenvinia.graphql.gwd.type.AccountsRequestDeleteAccountAddressV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsRequestDeleteAccountBankAccountV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsRequestDeleteAccountBranchAddressV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsRequestDeleteAccountBranchV1Payload
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsRequestDeleteAccountV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

/**
 * Compiled selection sets of the accountsRequestDeleteAccount mutation.
 */
public object AccountsRequestDeleteAccountMutationSelections {
  /**
   * Postal address of the account, selected under the payload's address field; each of the four
   * strings is marked non-null.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullName",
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
   * Per-item fields of bankAccounts. Each entry carries its own isDefault flag, so the default
   * account is found by reading the items, since the payload has no separate field for it.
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
   * Address of the default branch; unlike __address it has name, houseNumber and country, and it
   * has no fullName.
   */
  private val __defaultBranchAddress: List<CompiledSelection> = listOf(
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
   * Branch selected under defaultBranch; its address field is non-null, so whenever a branch is
   * present its address is required too.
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
      type = AccountsRequestDeleteAccountBranchAddressV1Payload.objectType.notNull()
    ).selections(__defaultBranchAddress).build()
  )

  /**
   * Fields read when __typename is AccountsRequestDeleteAccountV1Payload. Every field is marked
   * non-null except defaultBranch, which is the only one here that may come back as null.
   * bankAccounts is a non-null list of non-null items, so an empty list is allowed but a null list
   * or a null entry is not.
   */
  private val __accountsRequestDeleteAccountV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shouldLogout",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mobileUserId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "initials",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = AccountsRequestDeleteAccountAddressV1Payload.objectType.notNull()
    ).selections(__address).build(),
    CompiledField.Builder(
      name = "bankAccounts",
      type =
          AccountsRequestDeleteAccountBankAccountV1Payload.objectType.notNull().list().notNull()
    ).selections(__bankAccounts).build(),
    CompiledField.Builder(
      name = "isDeleteAccountPending",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deleteAccountMessage",
      type = GraphQLString.type.notNull()
    ).build(),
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
      type = AccountsRequestDeleteAccountBranchV1Payload.objectType
    ).selections(__defaultBranch).build(),
    CompiledField.Builder(
      name = "createdOnUtc",
      type = DateTime.type.notNull()
    ).build()
  )


  /**
   * __typename lets the parser choose between the two fragments below: a value of
   * AccountsRequestDeleteAccountV1Payload selects the account fields, and ErrorV1Payload selects
   * the shared error fields.
   */
  private val __accountsRequestDeleteAccountV1PayloadTypeSelections: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsRequestDeleteAccountV1Payload",
      possibleTypes = listOf("AccountsRequestDeleteAccountV1Payload")
    ).selections(__accountsRequestDeleteAccountV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * Entry point for the mutation; the argument definition comes from Mutation and its value is
   * bound to the "input" variable, so callers supply it through the operation's variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountsRequestDeleteAccount",
      type =
          IAccountsRequestDeleteAccountV1Payload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(
          Mutation.inputArgument2
      ).value(CompiledVariable("input")).build()
    )).selections(__accountsRequestDeleteAccountV1PayloadTypeSelections).build()
  )
}

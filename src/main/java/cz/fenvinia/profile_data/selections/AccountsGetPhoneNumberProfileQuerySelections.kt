/*
 * Describes, as Apollo compiled selections, what the main profile query reads. This covers
 * identity and contact fields, a postal address, a list of bank accounts, deletion state, locale,
 * an optional default branch and the creation time. All of it sits under a success fragment
 * matched by __typename beside the shared error fragment. The nested lists are declared before
 * profileFields because it reads them while initializing, and branchAddressFields precedes
 * branchFields for the same reason. The root field and input binding match the favourite-places
 * query, which selects favouritePoints on the same payload type instead.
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
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileAddressV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileBankAccountV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileBranchAddressV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileBranchV1Payload
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsGetPhoneNumberProfileV1Payload
import cz.fenvinia.graphql.gwd.type.Query

internal object AccountsGetPhoneNumberProfileQuerySelections {
  /**
   * Postal address of the profile: four String! parts. It has fullName where the branch address
   * has name and houseNumber.
   */
  private val addressFields: List<CompiledField> = listOf(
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
   * A single bank account. isDefault is a per-entry Boolean!, so nothing in this selection limits
   * how many entries may carry true.
   */
  private val bankAccountFields: List<CompiledField> = listOf(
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
   * Branch address, made of the same six String! fields that the favourite-places query selects
   * for a point address.
   */
  private val branchAddressFields: List<CompiledField> = listOf(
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
   * A branch: its id, its point name and a nested address. The address is non-null inside a branch
   * even though the branch itself may be missing.
   */
  private val branchFields: List<CompiledField> = listOf(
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
      type = AccountsGetPhoneNumberProfileBranchAddressV1Payload.type.notNull()
    ).selections(branchAddressFields).build()
  )

  /**
   * Top-level profile fields. bankAccounts is [BankAccount!]!, so a profile without bank accounts
   * still yields an empty list. createdOnUtc uses the DateTime scalar rather than a string.
   */
  private val profileFields: List<CompiledField> = listOf(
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
      type = AccountsGetPhoneNumberProfileAddressV1Payload.type.notNull()
    ).selections(addressFields).build(),
    CompiledField.Builder(
      name = "bankAccounts",
      type =
          AccountsGetPhoneNumberProfileBankAccountV1Payload.type.notNull().list().notNull()
    ).selections(bankAccountFields).build(),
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
    // The default branch may be absent, so it is the only nullable field here
    CompiledField.Builder(
      name = "defaultBranch",
      type = AccountsGetPhoneNumberProfileBranchV1Payload.type
    ).selections(branchFields).build(),
    CompiledField.Builder(
      name = "createdOnUtc",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * __typename chooses between profileFields for the profile payload type and the shared error
   * selections for ErrorV1Payload.
   */
  private val payloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsGetPhoneNumberProfileV1Payload",
      possibleTypes = listOf(
        "AccountsGetPhoneNumberProfileV1Payload"
      )
    ).selections(profileFields).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf(
        "ErrorV1Payload"
      )
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * The field name, payload type and input binding match rootFields in the favourite-places query;
   * only the sub-selection differs.
   */
  val rootFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "accountsGetPhoneNumberProfile",
      type = IAccountsGetPhoneNumberProfileV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__accountsGetPhoneNumberProfile_input,
      ).value(CompiledVariable("input")).build()
    )).selections(payloadSelections).build()
  )
}

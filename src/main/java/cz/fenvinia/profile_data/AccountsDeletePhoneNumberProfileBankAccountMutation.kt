/*
 * Represents one GraphQL mutation that removes a bank account from the user's phone-number
 * profile. An instance carries the input and supplies the fixed document and id. It hands
 * serialization of the input to the variables adapter and parsing of the reply to the response
 * adapter. A parsed reply becomes Data, whose root field holds either the success payload with its
 * bank account list or the shared error fragment, chosen by __typename. Equality and hashing look
 * only at input, so two instances built from equal inputs compare equal.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsDeletePhoneNumberProfileBankAccountV1Input
import cz.fenvinia.profile_data.adapter.AccountsDeletePhoneNumberProfileBankAccountMutation_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsDeletePhoneNumberProfileBankAccountMutation_VariablesAdapter

class AccountsDeletePhoneNumberProfileBankAccountMutation(
  val input: AccountsDeletePhoneNumberProfileBankAccountV1Input
) : Mutation<AccountsDeletePhoneNumberProfileBankAccountMutation.Data> {
  /**
   * obj() wraps the response adapter's Data adapter so that a JSON object in the reply maps onto
   * Data and its nested classes.
   */
  override fun adapter(): Adapter<Data> = AccountsDeletePhoneNumberProfileBankAccountMutation_ResponseAdapter.Data.obj()

  override fun document(): String = document

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates writing the input variable to the variables adapter and passes withDefaultValues
    // through unchanged.
    AccountsDeletePhoneNumberProfileBankAccountMutation_VariablesAdapter.writeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Returns the same constant for every instance, whatever the input.
   */
  override fun id(): String = "9d43b3811741b8f5350e64a35fe6af8b27f847e347c1ccbe5a803a725e5be306"

  /**
   * Describes the response root as a field named data of the schema's Mutation type, with its
   * child selections taken from the selections object.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.AccountsDeletePhoneNumberProfileBankAccountMutationSelections.rootField).build()

  override fun name(): String = "AccountsDeletePhoneNumberProfileBankAccount"

  /**
   * Checks identity first, then type, then input; no other state takes part in the comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountsDeletePhoneNumberProfileBankAccountMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String =
      """AccountsDeletePhoneNumberProfileBankAccountMutation(input=$input)"""

  /**
   * Both branch fields are nullable and are filled according to __typename, so a caller must check
   * each for null before using it.
   */
  data class AccountsDeletePhoneNumberProfileBankAccount(
    val __typename: String,
    val onAccountsDeletePhoneNumberProfileBankAccountV1Payload:
        OnAccountsDeletePhoneNumberProfileBankAccountV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  data class OnAccountsDeletePhoneNumberProfileBankAccountV1Payload(
    val bankAccounts: List<BankAccount>
  )

  /**
   * Every field is non-null and matches one field selected under bankAccounts in the document.
   */
  data class BankAccount(
    val country: String,
    val bankAccount: String,
    val isDefault: Boolean,
    val bankIconUrl: String
  )

  /**
   * Smaže z profilu uživatele bankovní účet
   */
  data class Data(
    val accountsDeletePhoneNumberProfileBankAccount: AccountsDeletePhoneNumberProfileBankAccount
  ) : Mutation.Data

  companion object {
    /**
     * The dollar signs are escaped so that $input stays literal in the text, and the fragment
     * definition follows the operation so the ...dataErrorV1PayloadFragment spread can be
     * resolved.
     */
    val document: String =
        "mutation AccountsDeletePhoneNumberProfileBankAccount(\$input: AccountsDeletePhoneNumberProfileBankAccountV1Input!) { accountsDeletePhoneNumberProfileBankAccount(input: \$input) { __typename ... on AccountsDeletePhoneNumberProfileBankAccountV1Payload { bankAccounts { country bankAccount isDefault bankIconUrl } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}

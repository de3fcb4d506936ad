/*
 * Defines an Apollo GraphQL mutation that sends one input object and reads back either the
 * profile's bank accounts or an error payload. Outgoing variables go through the generated
 * variables adapter in serializeVariables. The reply is parsed by the response adapter returned
 * from adapter() into the nested data classes. rootField ties that parsed data to the generated
 * selection set, so the client can walk the response with the same shape the document requests.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsAddPhoneNumberProfileBankAccountV1Input
import cz.fenvinia.profile_data.adapter.AccountsAddPhoneNumberProfileBankAccountMutation_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsAddPhoneNumberProfileBankAccountMutation_VariablesAdapter

data class AccountsAddPhoneNumberProfileBankAccountMutation(
  val input: AccountsAddPhoneNumberProfileBankAccountV1Input
) : Mutation<AccountsAddPhoneNumberProfileBankAccountMutation.Data> {
  /**
   * Returned as the operation's identifier, which Apollo can send in place of the full document
   * when persisted queries are used, so it has to stay in step with OPERATION_DOCUMENT.
   */
  override fun id(): String = "c8c4643eb76df2a1c19a4f411fa0b3b78033b7193bc91e092fb12eb182a1fc25"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Built against the schema's Mutation type with the generated selections, which is what Apollo's
   * normalized cache uses to walk the response.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.AccountsAddPhoneNumberProfileBankAccountMutationSelections.rootField).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The only variable written is input; withDefaultValues is passed through unchanged to decide
    // whether defaulted fields are emitted.
    AccountsAddPhoneNumberProfileBankAccountMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = AccountsAddPhoneNumberProfileBankAccountMutation_ResponseAdapter.Data.obj()

  data class Data(
    val accountsAddPhoneNumberProfileBankAccount: AccountsAddPhoneNumberProfileBankAccount
  ) : Mutation.Data

  /**
   * Both branches are nullable because GraphQL fills the inline-fragment branch only for an
   * AccountsAddPhoneNumberProfileBankAccountV1Payload result and the fragment branch only for an
   * ErrorV1Payload result, so callers must check each for null.
   */
  data class AccountsAddPhoneNumberProfileBankAccount(
    val __typename: String,
    val onAccountsAddPhoneNumberProfileBankAccountV1Payload: OnAccountsAddPhoneNumberProfileBankAccountV1Payload?,
    // fragment information
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnAccountsAddPhoneNumberProfileBankAccountV1Payload(
    val bankAccounts: List<BankAccount>,
  )

  data class BankAccount(
    val country: String,
    val bankAccount: String,
    val isDefault: Boolean,
    val bankIconUrl: String,
  )

  companion object {
    /**
     * The GraphQL document sent to the server. Expanded, it reads:
     *
     * mutation AccountsAddPhoneNumberProfileBankAccount($input: AccountsAddPhoneNumberProfileBankAccountV1Input!) {
     *   accountsAddPhoneNumberProfileBankAccount(input: $input) {
     *     __typename
     *     ... on AccountsAddPhoneNumberProfileBankAccountV1Payload {
     *       bankAccounts {
     *         country
     *         bankAccount
     *         isDefault
     *         bankIconUrl
     *       }
     *     }
     *     ...dataErrorV1PayloadFragment
     *   }
     * }
     * fragment dataErrorV1PayloadFragment on ErrorV1Payload {
     *   errors {
     *     type
     *     status
     *     instance
     *     title
     *     detail
     *     localizedMessage
     *     correlationId
     *     timestamp
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AccountsAddPhoneNumberProfileBankAccount(\$input: AccountsAddPhoneNumberProfileBankAccountV1Input!) { accountsAddPhoneNumberProfileBankAccount(input: \$input) { __typename ... on AccountsAddPhoneNumberProfileBankAccountV1Payload { bankAccounts { country bankAccount isDefault bankIconUrl } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT, since name() reports it alongside
     * that document.
     */
    const val OPERATION_NAME: String = "AccountsAddPhoneNumberProfileBankAccount"
  }
}

/*
 * Requests deletion of the signed-in account through a GraphQL mutation that takes one input
 * object and decodes the reply into nested immutable data classes. The client builds the request
 * from document(), name() and id(), writes the input with serializeVariables(), and parses the
 * response with adapter(). rootField() describes the same selection tree from the Mutation type
 * downward. The reply field is polymorphic, so the success payload and the shared error fragment
 * are both nullable and callers must check which one is present.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsRequestDeleteAccountV1Input
import cz.fenvinia.profile_data.adapter.AccountsRequestDeleteAccountMutation_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsRequestDeleteAccountMutation_VariablesAdapter
import java.time.OffsetDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
class AccountsRequestDeleteAccountMutation(
  val input: AccountsRequestDeleteAccountV1Input
) : Mutation<AccountsRequestDeleteAccountMutation.Data> {
  /**
   * Reads the response JSON into Data with the response adapter; obj() turns that object adapter
   * into the Adapter<Data> the client expects.
   */
  override fun adapter(): Adapter<Data> = AccountsRequestDeleteAccountMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Serializes this instance's input as the $input variable, passing the withDefaultValues flag
    // and the custom scalar adapters through unchanged.
    AccountsRequestDeleteAccountMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun document(): String = DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.AccountsRequestDeleteAccountMutationSelections.__root).build()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  data class Data(
    val accountsRequestDeleteAccount: AccountsRequestDeleteAccount
  ) : Mutation.Data

  /**
   * Which part is set follows __typename: a success payload type matches the inline fragment,
   * while an error payload type matches the error fragment.
   */
  data class AccountsRequestDeleteAccount(
    val __typename: String,
    val onAccountsRequestDeleteAccountV1Payload: OnAccountsRequestDeleteAccountV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  /**
   * defaultBranch is the only nullable field here, so a successful reply may carry no branch;
   * createdOnUtc relies on a custom scalar adapter to become an OffsetDateTime.
   */
  data class OnAccountsRequestDeleteAccountV1Payload(
    val shouldLogout: Boolean,
    val mobileUserId: String,
    val email: String,
    val phone: String,
    val initials: String,
    val address: Address,
    val bankAccounts: List<BankAccount>,
    val isDeleteAccountPending: Boolean,
    val deleteAccountMessage: String,
    val country: String,
    val language: String,
    val defaultBranch: DefaultBranch?,
    val createdOnUtc: OffsetDateTime
  )

  data class Address(
    val fullName: String,
    val street: String,
    val city: String,
    val postalCode: String
  )

  data class BankAccount(
    val country: String,
    val bankAccount: String,
    val isDefault: Boolean,
    val bankIconUrl: String
  )

  data class DefaultBranch(
    val branchId: String,
    val pointName: String,
    val address: Address1
  )

  /**
   * Kept apart from Address because the branch address selects different fields, such as name,
   * houseNumber and country.
   */
  data class Address1(
    val name: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val country: String
  )

  companion object {
    // Minified GraphQL document of the mutation, including the error fragment
    val DOCUMENT: String
      get() = "mutation AccountsRequestDeleteAccount(${'$'}input: AccountsRequestDeleteAccountV1Input!) { accountsRequestDeleteAccount(input: ${'$'}input) { __typename ... on AccountsRequestDeleteAccountV1Payload { shouldLogout mobileUserId email phone initials address { fullName street city postalCode } bankAccounts { country bankAccount isDefault bankIconUrl } isDeleteAccountPending deleteAccountMessage country language defaultBranch { branchId pointName address { name street houseNumber postalCode city country } } createdOnUtc } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    private val OPERATION_ID: String =
        "b8d0333ca306e1a812b080d15577e7460bbe5c7e2c67bf15befe8c90a530a1ec"

    /**
     * Must match the operation name written in DOCUMENT.
     */
    private val OPERATION_NAME: String = "AccountsRequestDeleteAccount"
  }
}

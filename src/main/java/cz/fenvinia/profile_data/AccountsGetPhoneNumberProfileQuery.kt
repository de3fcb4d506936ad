/*
 * Describes one GraphQL query for use with Apollo Kotlin. It takes an
 * AccountsGetPhoneNumberProfileV1Input, writes it as the $input variable, and sends the document
 * text under the operation name. The response is parsed into the nested Data classes through the
 * generated response adapter. The result is either a profile payload or an error fragment,
 * depending on __typename.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileV1Input
import cz.fenvinia.profile_data.adapter.AccountsGetPhoneNumberProfileQuery_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsGetPhoneNumberProfileQuery_VariablesAdapter
import java.time.OffsetDateTime

data class AccountsGetPhoneNumberProfileQuery(val input: AccountsGetPhoneNumberProfileV1Input) : Query<AccountsGetPhoneNumberProfileQuery.Data> {
  /**
   * obj() wraps the generated Data adapter so it reads a whole JSON object and returns the typed
   * Data tree.
   */
  override fun adapter(): Adapter<Data> = AccountsGetPhoneNumberProfileQuery_ResponseAdapter.Data.obj()

  override fun document(): String = getDocumentText()

  /**
   * The generated variables adapter writes only the input field. Default-value handling is passed
   * through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = AccountsGetPhoneNumberProfileQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun id(): String = "c77074a68953faecd1c3d72fcb404c77029119d9a8b9ef5cb78a73a56c4c812a"

  /**
   * Builds the root "data" field of type Query from the generated selection tree, which the Apollo
   * runtime walks when it reads the response.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.AccountsGetPhoneNumberProfileQuerySelections.rootFields).build()

  override fun name(): String = "AccountsGetPhoneNumberProfile"

  /**
   * onAccountsGetPhoneNumberProfileV1Payload is filled when the response matches the
   * AccountsGetPhoneNumberProfileV1Payload inline fragment. dataErrorV1PayloadFragment is filled
   * when it matches ErrorV1Payload. Otherwise both can be null.
   */
  data class AccountsGetPhoneNumberProfile(
    val __typename: String,
    val onAccountsGetPhoneNumberProfileV1Payload: OnAccountsGetPhoneNumberProfileV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  /**
   * Every field is non-null except defaultBranch. createdOnUtc comes back as OffsetDateTime, so a
   * custom scalar adapter is needed when parsing.
   */
  data class OnAccountsGetPhoneNumberProfileV1Payload(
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
    val createdOnUtc: OffsetDateTime,
  )

  data class Data(
    val accountsGetPhoneNumberProfile: AccountsGetPhoneNumberProfile,
  ) : Query.Data

  data class Address(
    val fullName: String,
    val street: String,
    val city: String,
    val postalCode: String,
  )

  data class BankAccount(
    val country: String,
    val bankAccount: String,
    val isDefault: Boolean,
    val bankIconUrl: String,
  )

  data class DefaultBranch(
    val branchId: String,
    val pointName: String,
    val address: Address1,
  )

  /**
   * Address1 is a separate class because the branch address selects a different set of fields from
   * the profile Address.
   */
  data class Address1(
    val name: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val country: String,
  )

  companion object {
    /**
     * The backslash escapes keep $input literal in the Kotlin string. The error fragment
     * definition is appended after the query, so the spread ...dataErrorV1PayloadFragment resolves
     * within the same document.
     */
    fun getDocumentText(): String =
        "query AccountsGetPhoneNumberProfile(\$input: AccountsGetPhoneNumberProfileV1Input!) { accountsGetPhoneNumberProfile(input: \$input) { __typename ... on AccountsGetPhoneNumberProfileV1Payload { mobileUserId email phone initials address { fullName street city postalCode } bankAccounts { country bankAccount isDefault bankIconUrl } isDeleteAccountPending deleteAccountMessage country language defaultBranch { branchId pointName address { name street houseNumber postalCode city country } } createdOnUtc } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}

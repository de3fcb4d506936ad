/*
 * Describes one GraphQL query that asks for the countries allowed for a phone-number profile's
 * bank account, using Apollo's Query contract. Before sending, the client calls serializeVariables
 * to write the single input value through the generated variables adapter. It then sends either
 * the text from document() or the id from id(), and decodes the reply with adapter() into Data.
 * The result field carries a __typename, and it holds either the country list or the shared error
 * fragment.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileBankAccountCountriesV1Input
import cz.fenvinia.profile_data.adapter.AccountsGetPhoneNumberProfileBankAccountCountriesQuery_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsGetPhoneNumberProfileBankAccountCountriesQuery_VariablesAdapter

 data class AccountsGetPhoneNumberProfileBankAccountCountriesQuery(
   val input: AccountsGetPhoneNumberProfileBankAccountCountriesV1Input
) : Query<AccountsGetPhoneNumberProfileBankAccountCountriesQuery.Data> {
  /**
   * Returns OPERATION_ID unchanged; Apollo can send this id in place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.AccountsGetPhoneNumberProfileBankAccountCountriesQuerySelections.rootFields).build()

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter as an object adapter for the top-level response object.
   */
  override fun adapter(): Adapter<Data> = AccountsGetPhoneNumberProfileBankAccountCountriesQuery_ResponseAdapter.Data.obj()

  /**
   * Delegates to the generated variables adapter and passes this query, so its input field becomes
   * the $input variable that the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AccountsGetPhoneNumberProfileBankAccountCountriesQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

   data class Data(
     val accountsGetPhoneNumberProfileBankAccountCountries: AccountsGetPhoneNumberProfileBankAccountCountries
  ) : Query.Data

   /**
    * The document selects countries only on the V1 payload type and the error fields only on
    * ErrorV1Payload, so at most the matching nullable field is expected to be filled; callers must
    * null-check both instead of assuming success.
    */
   data class AccountsGetPhoneNumberProfileBankAccountCountries(
     val __typename: String,
     val onAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload: OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload?,
     val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

   data class OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload(
     val countries: List<Country>
  )

   data class Country(
     val country: String
  )

  companion object {
    const val OPERATION_ID: String = "1fde37c8a32fddacb04cdefe2a59588eb919c5824f484b2ebc6239e37729b4aa"

    /**
     * This is a getter rather than a const, so the string is rebuilt on each read; ${'$'} inserts
     * a literal dollar sign, so $input reaches the server instead of being read as a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query accountsGetPhoneNumberProfileBankAccountCountries(${'$'}input: AccountsGetPhoneNumberProfileBankAccountCountriesV1Input!) { accountsGetPhoneNumberProfileBankAccountCountries(input: ${'$'}input) { __typename ... on AccountsGetPhoneNumberProfileBankAccountCountriesV1Payload { countries { country } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "accountsGetPhoneNumberProfileBankAccountCountries"
  }
}

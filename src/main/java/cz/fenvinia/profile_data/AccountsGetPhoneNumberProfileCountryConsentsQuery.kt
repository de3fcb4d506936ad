/*
 * Describes one GraphQL query that fetches a phone-number profile's country consents, using
 * Apollo's Query contract. The client writes the input value with serializeVariables, sends the
 * document text or its id, and decodes the reply with adapter() into Data. The reply has a
 * __typename and carries either a list of consents, each with nested template items, or the shared
 * error fragment. The nested data classes follow the selection set field for field, so the
 * document string and these classes must change together.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileCountryConsentsV1Input
import cz.fenvinia.profile_data.adapter.AccountsGetPhoneNumberProfileCountryConsentsQuery_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsGetPhoneNumberProfileCountryConsentsQuery_VariablesAdapter

 data class AccountsGetPhoneNumberProfileCountryConsentsQuery(
   val input: AccountsGetPhoneNumberProfileCountryConsentsV1Input
) : Query<AccountsGetPhoneNumberProfileCountryConsentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.AccountsGetPhoneNumberProfileCountryConsentsQuerySelections.rootFields).build()

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = AccountsGetPhoneNumberProfileCountryConsentsQuery_ResponseAdapter.Data.obj()

  /**
   * Delegates to the generated variables adapter and passes this query, so its input field fills
   * the $input variable declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AccountsGetPhoneNumberProfileCountryConsentsQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

   data class Data(
     val accountsGetPhoneNumberProfileCountryConsents: AccountsGetPhoneNumberProfileCountryConsents
  ) : Query.Data

   /**
    * The consents selection applies only to the V1 payload type and the error fields only to
    * ErrorV1Payload, so callers null-check both nullable fields to tell a result from an error.
    */
   data class AccountsGetPhoneNumberProfileCountryConsents(
     val __typename: String,
     val onAccountsGetPhoneNumberProfileCountryConsentsV1Payload: OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload?,
     val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

   data class OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload(
     val consents: List<Consent>
  )

   /**
    * Each order value is kept as received, and nothing here sorts consents or their templateItems
    * by it, so any display order is left to callers.
    */
   data class Consent(
     val order: Int,
     val type: String,
     val labelTemplate: String,
     val isGranted: Boolean,
     val isRequired: Boolean,
     val country: String,
     val language: String,
     val analyticsConsentModeNames: List<String>,
     val templateItems: List<TemplateItem>
  )

   /**
    * A template item's order is separate from the order of the Consent that holds it.
    */
   data class TemplateItem(
     val order: Int,
     val name: String,
     val url: String
  )

  companion object {
    const val OPERATION_ID: String = "75bba9a6079669ed281c60172ad621e86721adea195931ca19ef02de380d4b75"

    /**
     * This is a getter, so the string is rebuilt on each read; ${'$'} keeps $input as a literal
     * GraphQL variable rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AccountsGetPhoneNumberProfileCountryConsents(${'$'}input: AccountsGetPhoneNumberProfileCountryConsentsV1Input!) { accountsGetPhoneNumberProfileCountryConsents(input: ${'$'}input) { __typename ... on AccountsGetPhoneNumberProfileCountryConsentsV1Payload { consents { order type labelTemplate isGranted isRequired country language analyticsConsentModeNames templateItems { order name url } } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    /**
     * The name starts with a capital letter, unlike the bank account countries query, and it
     * matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "AccountsGetPhoneNumberProfileCountryConsents"
  }
}

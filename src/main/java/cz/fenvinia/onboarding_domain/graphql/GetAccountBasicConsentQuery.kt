/*
 * Describes one GraphQL query for the Apollo runtime. The class holds the single `input` variable
 * and returns the query text, name and id as constants, while writing variables and parsing the
 * response are handed to separate adapter objects. The nested classes mirror the selection set:
 * `Data` holds one `accountsGetBasicConsents` result, which carries `__typename` plus two nullable
 * branches, one per type condition in the query.
 */
package cz.fenvinia.onboarding_domain.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsGetBasicConsentsV1Input
import cz.fenvinia.onboarding_domain.graphql.adapter.GetAccountBasicConsentQuery_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.adapter.GetAccountBasicConsentQuery_VariablesAdapter

data class GetAccountBasicConsentQuery(
  val input: AccountsGetBasicConsentsV1Input,
) : Query<GetAccountBasicConsentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The root field is named "data" and typed as the schema's Query type, with the selections of
   * `accountsGetBasicConsents` attached beneath it.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwa.type.Query.type).selections(cz.fenvinia.onboarding_domain.graphql.selections.GetAccountBasicConsentQuerySelections.__accountsGetBasicConsents).build()

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives this whole instance, so `input` is the only value it can write
   * under the `$input` name the document declares.
   */
  @Suppress("NAME_SHADOWING")
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = GetAccountBasicConsentQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * `obj()` wraps the response adapter so that it reads a JSON object into `Data`.
   */
  override fun adapter(): Adapter<GetAccountBasicConsentQuery.Data> = GetAccountBasicConsentQuery_ResponseAdapter.Data.obj()

  data class Data(
    val accountsGetBasicConsents: AccountsGetBasicConsents,
  ) : Query.Data

  /**
   * Both branches are nullable because the query asks for them only under type conditions: the
   * payload fields only on `AccountsGetBasicConsentsV1Payload`, and the error fragment only on
   * `ErrorV1Payload`. Callers should therefore check which branch is set, or check `__typename`,
   * before reading either branch.
   */
  data class AccountsGetBasicConsents(
    val __typename: String,
    val onAccountsGetBasicConsentsV1Payload: OnAccountsGetBasicConsentsV1Payload?,
    val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
  )

  data class OnAccountsGetBasicConsentsV1Payload(
    val forceCollectConsents: Boolean,
    val consents: List<Consent>,
  )

  /**
   * Each field here is selected in the query without arguments, and both lists are declared
   * non-null, so an empty list is the only way to get no entries.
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
    val templateItems: List<TemplateItem>,
  )

  data class TemplateItem(
    val order: Int,
    val name: String,
    val url: String,
  )

  companion object {
    const val OPERATION_ID: String = "caa48c5bf70eb92b93ec1cb0f9111230c1edee5c64d85a71e17d1670c4a67b68"

    const val OPERATION_NAME: String = "GetAccountBasicConsent"

    /**
     * `${'$'}` inserts a literal dollar sign, so the text contains `$input` rather than a Kotlin
     * template. The fragment definition is added after the operation because the query spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetAccountBasicConsent(${'$'}input: AccountsGetBasicConsentsV1Input!) { accountsGetBasicConsents(input: ${'$'}input) { __typename ... on AccountsGetBasicConsentsV1Payload { forceCollectConsents consents { order type labelTemplate isGranted isRequired country language analyticsConsentModeNames templateItems { order name url } } } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}

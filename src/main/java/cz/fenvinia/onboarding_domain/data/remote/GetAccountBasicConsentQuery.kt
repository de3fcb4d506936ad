/*
 * Defines a GraphQL query that fetches an account's basic consents for one input object, plus the
 * typed classes its response is parsed into. The Apollo runtime calls serializeVariables to write
 * the variables and sends the operation document or its id. It then decodes the JSON reply through
 * adapter() into Data. The root field can return either a consents payload or an auth error
 * fragment, picked by the returned type.
 */
package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.onboarding_domain.data.remote.adapter.GetAccountBasicConsentQuery_ResponseAdapter
import cz.fenvinia.onboarding_domain.data.remote.adapter.GetAccountBasicConsentQuery_VariablesAdapter
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.selections.GetAccountBasicConsentQuerySelections
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsGetBasicConsentsV1Input

data class GetAccountBasicConsentQuery(
   val input: AccountsGetBasicConsentsV1Input,
) : Query<GetAccountBasicConsentQuery.Data> {
   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun name(): String = OPERATION_NAME

   /**
    * Writes the single non-null input variable that the document declares as $input, through the
    * generated variables adapter.
    */
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
         Unit = GetAccountBasicConsentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

   /**
    * obj() wraps the generated field adapter so it reads and writes Data as a JSON object.
    */
   override fun adapter(): Adapter<Data> = GetAccountBasicConsentQuery_ResponseAdapter.Data.obj()

   /**
    * Describes the root selection on the schema's Query type, which the normalized cache uses to
    * read and write this operation.
    */
   override fun rootField(): CompiledField =
         CompiledField.Builder("data", cz.fenvinia.onboarding_domain.data.remote.type.Query.type)
               .selections(GetAccountBasicConsentQuerySelections.__root).build()

   data class Data(
      val accountsGetBasicConsents: AccountsGetBasicConsents,
   ) : Query.Data

   /**
    * The field that is filled depends on __typename. The payload branch is set for
    * AccountsGetBasicConsentsV1Payload and the fragment for ErrorV1Payload types, so either can be
    * null.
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

   data class TemplateItem(
      val order: Int,
      val name: String,
      val url: String,
   )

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

   companion object {
      const val OPERATION_ID: String = "caa48c5bf70eb92b93ec1cb0f9111230c1edee5c64d85a71e17d1670c4a67b68"

      /**
       * ${'$'} emits a literal dollar sign so Kotlin does not treat $input as string
       * interpolation.
       */
      val OPERATION_DOCUMENT: String
         get() =
            "query GetAccountBasicConsent(${'$'}input: AccountsGetBasicConsentsV1Input!) { accountsGetBasicConsents(input: ${'$'}input) { __typename ... on AccountsGetBasicConsentsV1Payload { forceCollectConsents consents { order type labelTemplate isGranted isRequired country language analyticsConsentModeNames templateItems { order name url } } } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

      const val OPERATION_NAME: String = "GetAccountBasicConsent"
   }
}

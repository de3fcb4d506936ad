/*
 * Describes the VerifyEmail GraphQL mutation for the Apollo client: it takes one input object and
 * models the typed response. The client writes the input through serializeVariables, sends either
 * the document text or its id, then reads the reply through adapter() into Data. rootField gives
 * the same field tree as a compiled selection set that starts at the schema's Mutation type.
 */
package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.onboarding_domain.data.remote.adapter.VerifyEmailMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.data.remote.adapter.VerifyEmailMutation_VariablesAdapter
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.selections.VerifyEmailMutationSelections
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsVerifyEmailV1Input

data class VerifyEmailMutation(
  val input: AccountsVerifyEmailV1Input,
) : Mutation<VerifyEmailMutation.Data> {
  /**
   * obj() wraps the field-by-field adapter so that a whole JSON object is read into one Data
   * value.
   */
  override fun adapter(): Adapter<Data> = VerifyEmailMutation_ResponseAdapter.Data.VERIFY_EMAIL_DATA_ADAPTER.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads input from this instance, so the only variable written is
    // $input.
    VerifyEmailMutation_VariablesAdapter.VERIFY_EMAIL_VARIABLES_ADAPTER.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = cz.fenvinia.onboarding_domain.data.remote.type.Mutation.Companion.type)
      .selections(VerifyEmailMutationSelections.__root).build()

  data class Data(
    val accountsVerifyEmail: AccountsVerifyEmail,
  ) : Mutation.Data

  /**
   * The two nullable members match the inline fragment and the named fragment in the document.
   * Which one is set depends on __typename, so callers check both and must not assume either is
   * present.
   */
  data class AccountsVerifyEmail(
    val __typename: String,
    val onAccountsVerifyEmailV1Payload: OnAccountsVerifyEmailV1Payload?,
    val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
  )

  data class OnAccountsVerifyEmailV1Payload(
    val token: String,
    val isFeatureRegisterNewPhoneNumberEnabled: Boolean,
    val accountPhoneNumbers: List<String>,
    val consents: List<Consent>,
  )

  data class Consent(
    val isRequired: Boolean,
    val language: String,
    val order: Int,
    val type: String,
    val country: String,
    val isGranted: Boolean,
    val labelTemplate: String,
    val analyticsConsentModeNames: List<String>,
    val templateItems: List<TemplateItem>,
  )

  data class TemplateItem(
    val url: String,
    val order: Int,
    val name: String,
  )

  companion object {
    /**
     * Identifies this exact document text, so any edit to OPERATION_DOCUMENT needs a matching id.
     */
    const val OPERATION_ID: String =
        "ab028233e4be872cde1491b463b65872429de8addb197e0e31ec0cce74e47cae"

    /**
     * The \$ escapes stop Kotlin from doing string templating. The fragment definition is appended
     * so the server can resolve the ...authErrorV1PayloadFragment spread.
     */
    val OPERATION_DOCUMENT: String =
        "mutation VerifyEmail(\$input: AccountsVerifyEmailV1Input!) { accountsVerifyEmail(input: \$input) { __typename ... on AccountsVerifyEmailV1Payload { token isFeatureRegisterNewPhoneNumberEnabled accountPhoneNumbers consents { isRequired language order type country isGranted labelTemplate analyticsConsentModeNames templateItems { url order name } } } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "VerifyEmail"
  }
}

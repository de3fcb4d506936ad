/*
 * Models one GraphQL mutation for the Apollo Kotlin client. It holds the input, supplies the query
 * text, name and id, writes the input as variables through a variables adapter, and has a response
 * adapter parse the reply into Data. The reply field's __typename decides whether the success
 * payload or the error fragment is filled in. rootField ties the generated selections to the
 * schema's Mutation type for Apollo's field handling.
 */
package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.onboarding_domain.data.remote.adapter.VerifyPhoneNumberMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.data.remote.adapter.VerifyPhoneNumberMutation_VariablesAdapter
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.selections.VerifyPhoneNumberMutationSelections
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsVerifyPhoneNumberV1Input

@Suppress("RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
public data class VerifyPhoneNumberMutation(
  public val input: AccountsVerifyPhoneNumberV1Input,
) : Mutation<VerifyPhoneNumberMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this instance's input under the $input variable that the
    // document declares.
    VerifyPhoneNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = VerifyPhoneNumberMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.onboarding_domain.data.remote.type.Mutation.type
  ).selections(VerifyPhoneNumberMutationSelections.__root).build()

  public data class Data(
    public val accountsVerifyPhoneNumber: AccountsVerifyPhoneNumber,
  ) : Mutation.Data

  public data class OnAccountsVerifyPhoneNumberV1Payload(
    public val accountPhoneNumbers: List<String>,
    public val isFeatureRegisterNewPhoneNumberEnabled: Boolean,
    public val token: String,
  )

  /**
   * Both branches are nullable. Which one is non-null follows the matched __typename, so callers
   * must null-check both.
   */
  public data class AccountsVerifyPhoneNumber(
    public val __typename: String,
    public val onAccountsVerifyPhoneNumberV1Payload: OnAccountsVerifyPhoneNumberV1Payload?,
    public val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
  )

  public companion object {
    /**
     * The server runs this exact text, and the response adapter reads the fields it selects. Edits
     * must stay in step with both adapters. The \$ escapes stop Kotlin from treating $input as a
     * string template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation VerifyPhoneNumber(\$input: AccountsVerifyPhoneNumberV1Input!) { accountsVerifyPhoneNumber(input: \$input) { __typename ... on AccountsVerifyPhoneNumberV1Payload { accountPhoneNumbers isFeatureRegisterNewPhoneNumberEnabled token } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    public const val OPERATION_ID: String =
        "6510da82bc72af1c63cbb369d5cc9e428be89b2ceb028eb575e910aa7f8c54d8"

    public const val OPERATION_NAME: String = "VerifyPhoneNumber"
  }
}

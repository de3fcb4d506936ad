package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.onboarding_domain.data.remote.adapter.LoginToPhoneNumberMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.data.remote.adapter.LoginToPhoneNumberMutation_VariablesAdapter
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.selections.LoginToPhoneNumberMutationSelections
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsLoginToPhoneNumberV1Input

data class LoginToPhoneNumberMutation(
  val input: AccountsLoginToPhoneNumberV1Input,
) : Mutation<LoginToPhoneNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the input to match the $input variable declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginToPhoneNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginToPhoneNumberMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", cz.fenvinia.onboarding_domain.data.remote.type.Mutation.objectType)
      .selections(LoginToPhoneNumberMutationSelections.root())
      .build()

  data class Data(
    val accountsLoginToPhoneNumber: AccountsLoginToPhoneNumber,
  ) : Mutation.Data

  /**
   * Which member is set depends on __typename: the payload for
   * AccountsLoginToPhoneNumberV1Payload, the error fragment for ErrorV1Payload, and both may be
   * null for any other type.
   */
  data class AccountsLoginToPhoneNumber(
    val __typename: String,
    val onAccountsLoginToPhoneNumberV1Payload: OnAccountsLoginToPhoneNumberV1Payload?,
    val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
  )

  data class OnAccountsLoginToPhoneNumberV1Payload(
    val authenticationToken: String,
    val refreshToken: String,
  )

  companion object {
    /**
     * Operation id for this exact document text; if the document changes, this must change with it
     * or the two disagree.
     */
    const val OPERATION_ID: String = "44ac098c307481939b987c90cd4a5e84d28629caa2220ec7ec22d4f47bac121d"

    const val OPERATION_NAME: String = "LoginToPhoneNumber"

    /**
     * The "$" is concatenated separately so Kotlin does not read "$input" as a string template.
     * The fragment definition is appended after the mutation so the document sent is
     * self-contained.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LoginToPhoneNumber($" + "input: AccountsLoginToPhoneNumberV1Input!) { accountsLoginToPhoneNumber(input: $" + "input) { __typename ... on AccountsLoginToPhoneNumberV1Payload { authenticationToken refreshToken } ...authErrorV1PayloadFragment } } " + " fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}

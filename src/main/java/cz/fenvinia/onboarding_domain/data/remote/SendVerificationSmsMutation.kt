/*
 * Models one GraphQL mutation that asks the server to send a verification SMS, as an Apollo Kotlin
 * operation. The variables adapter writes `input` as the `$input` variable, the companion
 * constants supply the operation text and name, and the response adapter reads the reply into
 * `Data`. The reply field is polymorphic, so `AccountsSendVerificationSms` holds a type name plus
 * one optional branch for each payload shape.
 */
package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.onboarding_domain.data.remote.adapter.SendVerificationSmsMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.data.remote.adapter.SendVerificationSmsMutation_VariablesAdapter
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.selections.SendVerificationSmsMutationSelections
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsSendVerificationSmsV1Input

public data class SendVerificationSmsMutation(
  public val input: AccountsSendVerificationSmsV1Input,
) : Mutation<SendVerificationSmsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's `input` under the `$input` variable, which the document declares
    // non-null.
    SendVerificationSmsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the generated response adapter so it reads the `data` JSON object into `Data`.
   */
  override fun adapter(): Adapter<Data> = SendVerificationSmsMutation_ResponseAdapter.Data.obj()

  /**
   * Pairs the top-level `data` field with the generated selection set, so Apollo can walk the
   * response field by field.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = cz.fenvinia.onboarding_domain.data.remote.type.Mutation.type,
    )
      .selections(SendVerificationSmsMutationSelections.__root)
      .build()
  }

  public companion object {
    public const val OPERATION_ID: String = "57d8f8e5b8b845732922f7e8f1745257fd11156319ed8350767a753da30c080c"

    public val OPERATION_DOCUMENT: String
      get() = "mutation SendVerificationSms(\$input: AccountsSendVerificationSmsV1Input!) { accountsSendVerificationSms(input: \$input) { __typename ... on AccountsSendVerificationSmsV1Payload { success } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    public const val OPERATION_NAME: String = "SendVerificationSms"
  }

  public data class Data(
    public val accountsSendVerificationSms: AccountsSendVerificationSms,
  ) : Mutation.Data

  /**
   * `__typename` decides which branch is filled. An `AccountsSendVerificationSmsV1Payload` fills
   * the first nullable field, and an `ErrorV1Payload` match fills the fragment field. Any other
   * type leaves both null.
   */
  public data class AccountsSendVerificationSms(
    public val __typename: String,
    public val onAccountsSendVerificationSmsV1Payload: OnAccountsSendVerificationSmsV1Payload?,
    public val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
  )

  public data class OnAccountsSendVerificationSmsV1Payload(
    public val success: Boolean,
  )

}

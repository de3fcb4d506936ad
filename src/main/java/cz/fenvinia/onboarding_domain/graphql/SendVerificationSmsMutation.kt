/*
 * Describes the SendVerificationSms GraphQL mutation to the Apollo client. It holds one
 * AccountsSendVerificationSmsV1Input and gives Apollo the operation text, name and id. The input
 * is written out as JSON variables through the variables adapter, and responses are read back
 * through the response adapter into nested value objects. A parsed result goes from Data to
 * AccountsSendVerificationSms, whose nullable branches carry the success payload and the shared
 * error fragment. Every nested type compares and hashes by value over all of its fields.
 */
package cz.fenvinia.onboarding_domain.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsSendVerificationSmsV1Input
import cz.fenvinia.onboarding_domain.graphql.adapter.SendVerificationSmsMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.adapter.SendVerificationSmsMutation_VariablesAdapter

/**
 * The only state is the immutable input, so one instance can be serialized any number of times
 * with the same result.
 */
class SendVerificationSmsMutation(
  val input: AccountsSendVerificationSmsV1Input
) : Mutation<SendVerificationSmsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the compiled selection tree rooted at a field named "data" of the schema's Mutation
   * type. It hangs the precompiled accountsSendVerificationSms selections beneath that root, for
   * code that walks selections instead of parsing the document text.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwa.type.Mutation.type).selections(cz.fenvinia.onboarding_domain.graphql.selections.SendVerificationSmsMutationSelections.__accountsSendVerificationSms).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this mutation, the scalar adapters and the withDefaultValues flag to the variables
    // adapter unchanged, so any rule about omitting defaults lives there.
    SendVerificationSmsMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SendVerificationSmsMutation_ResponseAdapter.Data.obj()

  /**
   * Two mutations are equal exactly when their inputs are equal; hashCode uses the same single
   * field, so the equals and hashCode contract holds.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SendVerificationSmsMutation) return false
      if (input != other.input) return false
      return true
    }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "SendVerificationSmsMutation(input=$input)"

  class Data(
    val accountsSendVerificationSms: AccountsSendVerificationSms
  ) : Mutation.Data {
      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Data) return false
          if (accountsSendVerificationSms != other.accountsSendVerificationSms) return false
          return true
        }

      override fun hashCode(): Int = accountsSendVerificationSms.hashCode()

      override fun toString(): String =
          "Data(accountsSendVerificationSms=$accountsSendVerificationSms)"
    }

  /**
   * The two branch fields are nullable because the document asks for success only on
   * AccountsSendVerificationSmsV1Payload and asks for the error fragment only on ErrorV1Payload;
   * __typename records which concrete type the server returned.
   */
  class AccountsSendVerificationSms(
    val __typename: String,
    val onAccountsSendVerificationSmsV1Payload: OnAccountsSendVerificationSmsV1Payload?,
    val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?
  ) {
      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is AccountsSendVerificationSms) return false
          if (__typename != other.__typename) return false
          if (onAccountsSendVerificationSmsV1Payload != other.onAccountsSendVerificationSmsV1Payload) return false
          if (authErrorV1PayloadFragment != other.authErrorV1PayloadFragment) return false
          return true
        }

      /**
       * A null branch adds 0 before the next multiply. With typename hash h and both branches
       * null, the result is 31*31*h = 961*h, wrapping on Int overflow.
       */
      override fun hashCode(): Int {
          var result = __typename.hashCode()
          result = 31 * result + (onAccountsSendVerificationSmsV1Payload?.hashCode() ?: 0)
          result = 31 * result + (authErrorV1PayloadFragment?.hashCode() ?: 0)
          return result
        }

      override fun toString(): String =
          "AccountsSendVerificationSms(__typename=$__typename, onAccountsSendVerificationSmsV1Payload=$onAccountsSendVerificationSmsV1Payload, authErrorV1PayloadFragment=$authErrorV1PayloadFragment)"
    }

  class OnAccountsSendVerificationSmsV1Payload(
    val success: Boolean
  ) {
      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is OnAccountsSendVerificationSmsV1Payload) return false
          if (success != other.success) return false
          return true
        }

      /**
       * Kotlin's Boolean hash is 1231 for true and 1237 for false, so only two hash values are
       * possible here.
       */
      override fun hashCode(): Int = success.hashCode()

      override fun toString(): String =
          "OnAccountsSendVerificationSmsV1Payload(success=$success)"
    }

  companion object {
    const val OPERATION_ID: String =
        "57d8f8e5b8b845732922f7e8f1745257fd11156319ed8350767a753da30c080c"

    /**
     * The \$ escapes keep Kotlin from interpolating, so the text sent holds the literal GraphQL
     * variable $input; the error fragment definition is appended after the operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendVerificationSms(\$input: AccountsSendVerificationSmsV1Input!) { accountsSendVerificationSms(input: \$input) { __typename ... on AccountsSendVerificationSmsV1Payload { success } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "SendVerificationSms"
  }
}

/*
 * Describes the `LoginToPhoneNumber` GraphQL mutation for the Apollo runtime, with `input` as its
 * only variable. The class returns the mutation text, name and id, and leaves writing variables
 * and parsing the response to its adapter objects. The result is either a payload holding two
 * tokens or the shared auth error fragment, and `__typename` tells which one arrived.
 */
package cz.fenvinia.onboarding_domain.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsLoginToPhoneNumberV1Input
import cz.fenvinia.onboarding_domain.graphql.adapter.LoginToPhoneNumberMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.adapter.LoginToPhoneNumberMutation_VariablesAdapter

data class LoginToPhoneNumberMutation(
  val input: AccountsLoginToPhoneNumberV1Input,
) : Mutation<LoginToPhoneNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Roots the selection at the schema's Mutation type, not Query, with the selections of
   * `accountsLoginToPhoneNumber` beneath it.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwa.type.Mutation.type).selections(cz.fenvinia.onboarding_domain.graphql.selections.LoginToPhoneNumberMutationSelections.__accountsLoginToPhoneNumber).build()

  override fun name(): String = OPERATION_NAME

  /**
   * Serialization passes this instance to the variables adapter, which writes `input` as the
   * `$input` variable.
   */
  @Suppress("NAME_SHADOWING")
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = LoginToPhoneNumberMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<LoginToPhoneNumberMutation.Data> = LoginToPhoneNumberMutation_ResponseAdapter.Data.obj()

  data class Data(
    val accountsLoginToPhoneNumber: AccountsLoginToPhoneNumber,
  ) : Mutation.Data

  /**
   * At most one of the two branches matches a given `__typename`, since each is read only under
   * its own type condition. A type that matches neither leaves both branches null.
   */
  data class AccountsLoginToPhoneNumber(
    val __typename: String,
    val onAccountsLoginToPhoneNumberV1Payload: OnAccountsLoginToPhoneNumberV1Payload?,
    val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
  )

  /**
   * Both tokens are non-null strings, so this branch exists only when the server returned both.
   */
  data class OnAccountsLoginToPhoneNumberV1Payload(
    val authenticationToken: String,
    val refreshToken: String,
  )

  companion object {
    const val OPERATION_ID: String = "44ac098c307481939b987c90cd4a5e84d28629caa2220ec7ec22d4f47bac121d"

    const val OPERATION_NAME: String = "LoginToPhoneNumber"

    /**
     * `"$"+"input"` joins into a literal `$input` without starting a Kotlin template. The error
     * fragment is added after the operation because the mutation spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LoginToPhoneNumber($"+"input: AccountsLoginToPhoneNumberV1Input!) { accountsLoginToPhoneNumber(input: $"+"input) { __typename ... on AccountsLoginToPhoneNumberV1Payload { authenticationToken refreshToken } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}

/*
 * Describes a GraphQL mutation that sends one AccountsVerifyPhoneNumberV1Input as the $input
 * variable and receives a polymorphic accountsVerifyPhoneNumber result. The runtime takes the
 * operation's identity from id, name and document. It writes the variables through
 * serializeVariables and parses the reply into Data with the adapter returned by adapter(). The
 * result carries its __typename plus one nullable slot per type condition in queryText, so callers
 * check which slot is non-null.
 */
package cz.fenvinia.onboarding_domain.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsVerifyPhoneNumberV1Input
import cz.fenvinia.onboarding_domain.graphql.adapter.VerifyPhoneNumberMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.adapter.VerifyPhoneNumberMutation_VariablesAdapter

class VerifyPhoneNumberMutation(
  val input: AccountsVerifyPhoneNumberV1Input,
) : Mutation<VerifyPhoneNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * Compiled selection tree rooted at a field named data of the schema Mutation type, with the
   * accountsVerifyPhoneNumber selections attached beneath it.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwa.type.Mutation.type).selections(cz.fenvinia.onboarding_domain.graphql.selections.VerifyPhoneNumberMutationSelections.__accountsVerifyPhoneNumber).build()

  override fun name(): String = OPERATION_NAME

  override fun document(): String = queryText()

  override fun adapter(): Adapter<Data> = VerifyPhoneNumberMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes the whole operation so the variables adapter can read input from it.
    VerifyPhoneNumberMutation_VariablesAdapter.writeVariables(
      writer,
      this,
      customScalarAdapters,
      withDefaultValues
    )
  }

  data class Data(val accountsVerifyPhoneNumber: AccountsVerifyPhoneNumber) : Mutation.Data
  /**
   * The two nullable slots mirror the "... on AccountsVerifyPhoneNumberV1Payload" and
   * "...authErrorV1PayloadFragment" (on ErrorV1Payload) selections in queryText; a slot stays null
   * when its type condition does not apply to __typename.
   */
  data class AccountsVerifyPhoneNumber(
    val __typename: String,
    val onAccountsVerifyPhoneNumberV1Payload: OnAccountsVerifyPhoneNumberV1Payload?,
    val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
  )

  data class OnAccountsVerifyPhoneNumberV1Payload(
    val accountPhoneNumbers: List<String>,
    val isFeatureRegisterNewPhoneNumberEnabled: Boolean,
    val token: String,
  )

  /**
   * Equality and hashCode depend only on input, so two operations built from equal inputs compare
   * equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VerifyPhoneNumberMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "VerifyPhoneNumberMutation(input=$input)"

  companion object {
    const val OPERATION_ID: String = "6510da82bc72af1c63cbb369d5cc9e428be89b2ceb028eb575e910aa7f8c54d8"

    const val OPERATION_NAME: String = "VerifyPhoneNumber"

    /**
     * The dollar signs are escaped so Kotlin does not treat $input as string interpolation; the
     * fragment definition follows the operation in the same text.
     */
    fun queryText(): String = "mutation VerifyPhoneNumber(\$input: AccountsVerifyPhoneNumberV1Input!) { accountsVerifyPhoneNumber(input: \$input) { __typename ... on AccountsVerifyPhoneNumberV1Payload { accountPhoneNumbers isFeatureRegisterNewPhoneNumberEnabled token } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}

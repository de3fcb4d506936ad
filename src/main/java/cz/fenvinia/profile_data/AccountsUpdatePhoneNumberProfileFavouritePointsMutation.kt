/*
 * Defines the GraphQL mutation that updates the phone number in the profile favourite points, with
 * one input object. It gives Apollo everything it needs to send and decode the mutation: the id,
 * the document text, the name, the compiled root selection and the response adapter.
 * serializeVariables passes the work of writing the input to the generated variables adapter. The
 * decoded Data holds one result whose __typename is always read. Beside it are two nullable parts:
 * one for the success payload type and one for the error payload fragment.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileFavouritePointsV1Input
import cz.fenvinia.profile_data.adapter.AccountsUpdatePhoneNumberProfileFavouritePointsMutation_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsUpdatePhoneNumberProfileFavouritePointsMutation_VariablesAdapter

/**
 * The input is the only constructor value, so two instances are equal when their inputs are equal.
 */
data class AccountsUpdatePhoneNumberProfileFavouritePointsMutation(
  val input: AccountsUpdatePhoneNumberProfileFavouritePointsV1Input,
) : Mutation<AccountsUpdatePhoneNumberProfileFavouritePointsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the selection tree from the generated __root selections, rooted at a field named "data"
   * of the schema's Mutation type.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.AccountsUpdatePhoneNumberProfileFavouritePointsMutationSelections.__root).build()

  public override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      AccountsUpdatePhoneNumberProfileFavouritePointsMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the $input variable. withDefaultValues is passed on unchanged.
    AccountsUpdatePhoneNumberProfileFavouritePointsMutation_VariablesAdapter.writeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  public companion object {
    public const val OPERATION_ID: String =
        "c2a961a059f9843baea7cca9ae6a3dde8a63c2afb42bb0525e1c0ea9cd9261c2"

    /**
     * A getter, so the string is built again on each access. ${'$'} gives a literal dollar sign,
     * so Kotlin does not treat $input as a template. The fragment definition follows the operation
     * because the operation spreads it.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation AccountsUpdatePhoneNumberProfileFavouritePoints(${'$'}input: AccountsUpdatePhoneNumberProfileFavouritePointsV1Input!) { accountsUpdatePhoneNumberProfileFavouritePoints(input: ${'$'}input) { __typename ... on AccountsUpdatePhoneNumberProfileFavouritePointsV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    private const val OPERATION_NAME: String =
        "AccountsUpdatePhoneNumberProfileFavouritePoints"
  }

  public data class Data(
    public val accountsUpdatePhoneNumberProfileFavouritePoints: AccountsUpdatePhoneNumberProfileFavouritePoints,
  ) : Mutation.Data

  /**
   * A part is null when the returned __typename does not match its type condition.
   */
  public data class AccountsUpdatePhoneNumberProfileFavouritePoints(
    public val __typename: String,
    public val onAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload:
        OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload?,
    public val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  public data class OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload(
    public val success: Boolean,
  )
}

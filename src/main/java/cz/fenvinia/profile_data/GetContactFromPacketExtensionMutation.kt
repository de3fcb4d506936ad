/*
 * Describes the GetContactFromPacketExtension mutation, which sends one
 * ContactFormPacketExtensionV1Input and reads back either a result payload or an error payload.
 * Apollo writes the input through the variables adapter in serializeVariables, sends
 * OPERATION_DOCUMENT, and decodes the reply into Data with the response adapter. When the reply
 * type is ContactFormPacketExtensionV1Payload, it carries a success flag, an optional branch and
 * two timestamps. An ErrorV1Payload reply fills dataErrorV1PayloadFragment instead. Because input
 * is the only state, equality, hashing and toString all derive from it.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ContactFormPacketExtensionV1Input
import cz.fenvinia.profile_data.adapter.GetContactFromPacketExtensionMutation_ResponseAdapter
import cz.fenvinia.profile_data.adapter.GetContactFromPacketExtensionMutation_VariablesAdapter
import java.time.OffsetDateTime

/**
 * Turns off IDE inspection warnings for the code style used throughout this class.
 */
@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "ReplaceArrayOfWithLiteral",
  "LocalVariableName",
  "MayBeConstant",
  "RedundantVisibilityModifier",
  "ReplaceArrayOfWithLiteral",
  "ReplaceCollectionCountWithIsEmpty",
  "ReplaceGetOrSet",
  "ReplaceSizeCheckWithIsNotEmpty",
  "ReplaceSizeZeroCheckWithIsEmpty",
  "ReplaceToWithInfixForm",
  "ReplaceWithOperatorAssignment",
  "SpellCheckingInspection",
  "IfThenToElvis",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "IfThenToSafeAccess"
)
/**
 * input is non-nullable to match the document, which declares $input as
 * ContactFormPacketExtensionV1Input! and so requires it.
 */
public class GetContactFromPacketExtensionMutation(
  public val input: ContactFormPacketExtensionV1Input,
) : Mutation<GetContactFromPacketExtensionMutation.Data> {
  override fun id(): String = "858c0835bb0c44176de5b0f05ff0402390620e146082108f28c0b430f8e99824"

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.GetContactFromPacketExtensionMutationSelections.__root).build()

  override fun name(): String = "GetContactFromPacketExtension"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes the whole mutation object to the variables adapter, which reads input from it.
    // withDefaultValues is passed through unchanged.
    GetContactFromPacketExtensionMutation_VariablesAdapter.writeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetContactFromPacketExtensionMutation_ResponseAdapter.Data.obj()

  /**
   * Two mutations are equal when their inputs are equal, so equality follows whatever equals
   * ContactFormPacketExtensionV1Input defines. hashCode below uses the same input so the two stay
   * consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetContactFromPacketExtensionMutation) return false

    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  /**
   * Prints the input as well, so a log line shows exactly which variables were sent.
   */
  override fun toString(): String = "GetContactFromPacketExtensionMutation(input=$input)"

  public data class Data(
    public val contactFormPacketExtension: ContactFormPacketExtension,
  ) : Mutation.Data

  /**
   * Only one of the two nullable views is expected per reply, chosen by __typename.
   */
  public data class ContactFormPacketExtension(
    public val __typename: String,
    public val onContactFormPacketExtensionV1Payload: OnContactFormPacketExtensionV1Payload?,
    public val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  /**
   * storedUntil and maxStorageTime are non-null OffsetDateTime values, but the document requests
   * them as plain fields. Converting the JSON into dates is left to the response adapter and the
   * scalar adapters it receives. branch can be null even when this payload is present.
   */
  public data class OnContactFormPacketExtensionV1Payload(
    public val success: Boolean,
    public val branch: Branch?,
    public val storedUntil: OffsetDateTime,
    public val maxStorageTime: OffsetDateTime,
  )

  public data class Branch(
    public val branchId: Int,
    public val name: String,
    public val city: String,
    public val street: String,
  )

  public companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, so the document contains $input as a
     * GraphQL variable rather than a Kotlin template value. For example, the header reads mutation
     * GetContactFromPacketExtension($input: ContactFormPacketExtensionV1Input!).
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation GetContactFromPacketExtension(${'$'}input: ContactFormPacketExtensionV1Input!) { contactFormPacketExtension(input: ${'$'}input) { __typename ... on ContactFormPacketExtensionV1Payload { success branch { branchId name city street } storedUntil maxStorageTime } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}

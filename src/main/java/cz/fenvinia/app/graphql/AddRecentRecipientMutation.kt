/*
 * Describes one GraphQL mutation that sends a PacketsAddRecentRecipientV1Input for use with the
 * Apollo Kotlin client. The client takes the operation text from document(), writes the input
 * through serializeVariables, and parses the reply with the adapter from adapter() into Data. Data
 * holds one PacketsAddRecentRecipient, which carries the server's __typename plus two nullable
 * branches: the success payload and the shared error fragment. Instances compare and hash by input
 * alone, so two mutations built from equal inputs are equal.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.AddRecentRecipientMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.AddRecentRecipientMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PacketsAddRecentRecipientV1Input

class AddRecentRecipientMutation(
  val input: PacketsAddRecentRecipientV1Input,
) : Mutation<AddRecentRecipientMutation.Data> {
  /**
   * obj() wraps the Data adapter so that it reads and writes the fields inside a JSON object.
   */
  override fun adapter(): Adapter<Data> = AddRecentRecipientMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this so the variables adapter can read input; withDefaultValues is passed on
    // unchanged.
    AddRecentRecipientMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun id(): String = OPERATION_ID
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.AddRecentRecipientMutationSelections.packetsAddRecentRecipientField).build()


  override fun name(): String = OPERATION_NAME

  /**
   * Equality and hashCode both use only input, because the operation text, id and name are the
   * same for every instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddRecentRecipientMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "AddRecentRecipientMutation(input=$input)"

  companion object {
    /**
     * Returned by id() as the operation's identifier, alongside the full text from document().
     */
    const val OPERATION_ID = "7d2c4c654f5aade3da1ca780bf0062c8bbf8ef1d139cd70adc0755a469dc6c37"

    const val OPERATION_NAME = "AddRecentRecipient"

    /**
     * The getter returns the text on each access; the \$ escapes keep $input literal in the
     * GraphQL string. __typename is selected so the reply can be matched to a branch, and the
     * error fragment definition is appended after the operation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation AddRecentRecipient(\$input: PacketsAddRecentRecipientV1Input!) { packetsAddRecentRecipient(input: \$input) { __typename ... on PacketsAddRecentRecipientV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }

  /**
   * Root of the parsed reply; its single field is non-null.
   */
  data class Data(
    val packetsAddRecentRecipient: PacketsAddRecentRecipient,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (packetsAddRecentRecipient != other.packetsAddRecentRecipient) return false
      return true
    }

    override fun hashCode(): Int = packetsAddRecentRecipient.hashCode()

    override fun toString(): String = "Data(packetsAddRecentRecipient=$packetsAddRecentRecipient)"
  }

  /**
   * Which nullable field is set follows __typename: a PacketsAddRecentRecipientV1Payload fills the
   * success branch, an ErrorV1Payload fills dataErrorV1PayloadFragment, and a reply of any other
   * type leaves both null, so callers must check each one.
   */
  data class PacketsAddRecentRecipient(
    val __typename: String,
    val onPacketsAddRecentRecipientV1Payload: OnPacketsAddRecentRecipientV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PacketsAddRecentRecipient) return false
      if (__typename != other.__typename) return false
      if (onPacketsAddRecentRecipientV1Payload != other.onPacketsAddRecentRecipientV1Payload) return false
      if (dataErrorV1PayloadFragment != other.dataErrorV1PayloadFragment) return false
      return true
    }

    /**
     * Multiplies by 31 and counts a null branch as 0; with both branches null the result is 961 ×
     * __typename.hashCode().
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (onPacketsAddRecentRecipientV1Payload?.hashCode() ?: 0)
      __result = 31 * __result + (dataErrorV1PayloadFragment?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
      "PacketsAddRecentRecipient(__typename=$__typename, onPacketsAddRecentRecipientV1Payload=$onPacketsAddRecentRecipientV1Payload, dataErrorV1PayloadFragment=$dataErrorV1PayloadFragment)"
  }

  /**
   * Set only when the reply is a PacketsAddRecentRecipientV1Payload; success is the server's flag
   * for the operation.
   */
  data class OnPacketsAddRecentRecipientV1Payload(
    val success: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPacketsAddRecentRecipientV1Payload) return false
      if (success != other.success) return false
      return true
    }

    override fun hashCode(): Int = success.hashCode()

    override fun toString(): String = "OnPacketsAddRecentRecipientV1Payload(success=$success)"
  }
}

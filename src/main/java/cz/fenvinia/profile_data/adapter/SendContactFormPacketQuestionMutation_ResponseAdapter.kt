/*
 * Converts the JSON response of SendContactFormPacketQuestionMutation to and from its Kotlin
 * model. Data reads the single contactFormPacketQuestion field and passes it to
 * ContactFormPacketQuestion through a buffered object reader. That adapter first finds __typename.
 * It then rewinds the buffered object and reads it again with each branch adapter whose type test
 * matches: OnContactFormPacketQuestionV1Payload for ContactFormPacketQuestionV1Payload, and the
 * shared error fragment adapter for ErrorV1Payload. Writing goes the other way and puts __typename
 * and any non-null branch into one JSON object.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.SendContactFormPacketQuestionMutation

public object SendContactFormPacketQuestionMutation_ResponseAdapter {
  /**
   * Top-level adapter for the mutation's data object; the field is required, so a response without
   * it fails instead of yielding null.
   */
  public object Data : Adapter<SendContactFormPacketQuestionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendContactFormPacketQuestionMutation.Data {
      var _contactFormPacketQuestion: SendContactFormPacketQuestionMutation.ContactFormPacketQuestion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so ContactFormPacketQuestion can call
          // rewind() and read it more than once.
          0 -> { _contactFormPacketQuestion = ContactFormPacketQuestion.obj(
              true).fromJson(reader, customScalarAdapters) }
          else -> break
        }
      }
      // missingField raises an error when the key never appeared, so Data never holds a null
      // contactFormPacketQuestion.
      return SendContactFormPacketQuestionMutation.Data(
        contactFormPacketQuestion = _contactFormPacketQuestion
            ?: missingField(reader, "contactFormPacketQuestion")
      )
    }

    /**
     * Writes only the name and value pair; no beginObject is called, so the enclosing object must
     * already be open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendContactFormPacketQuestionMutation.Data,
    ) {
      writer.name("contactFormPacketQuestion")
      ContactFormPacketQuestion.obj(true).toJson(writer, customScalarAdapters, value.contactFormPacketQuestion)
    }

    private val RESPONSE_NAMES: List<String> = listOf("contactFormPacketQuestion")
  }

  public object ContactFormPacketQuestion :
      Adapter<SendContactFormPacketQuestionMutation.ContactFormPacketQuestion> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendContactFormPacketQuestionMutation.ContactFormPacketQuestion {
      var __typename: String? = null
      var onContactFormPacketQuestionV1Payload:
          SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // Only __typename is requested on this pass; the loop stops when selectName returns anything
      // other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so a missing one throws IllegalStateException
      // with this message.
      check(__typename != null) {
          "__typename was not found"
      }
      // Each branch is tested separately. For example, __typename "ErrorV1Payload" fails this test
      // and passes the next, which leaves onContactFormPacketQuestionV1Payload null. A typename
      // matching neither test leaves both branches null.
      if (possibleTypes("ContactFormPacketQuestionV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds to the start of the buffered object because the __typename pass has already
        // consumed its keys.
        reader.rewind()
        onContactFormPacketQuestionV1Payload = OnContactFormPacketQuestionV1Payload.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return SendContactFormPacketQuestionMutation.ContactFormPacketQuestion(
        __typename = __typename!!,
        onContactFormPacketQuestionV1Payload = onContactFormPacketQuestionV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * Output is flat, e.g. {"__typename":"ContactFormPacketQuestionV1Payload","success":true},
     * because branch adapters write their fields into the same object instead of nesting.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendContactFormPacketQuestionMutation.ContactFormPacketQuestion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onContactFormPacketQuestionV1Payload != null) {
        OnContactFormPacketQuestionV1Payload.toJson(writer, customScalarAdapters,
            value.onContactFormPacketQuestionV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object OnContactFormPacketQuestionV1Payload :
      Adapter<SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload(
        success = _success ?: missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    private val RESPONSE_NAMES: List<String> = listOf("success")
  }
}

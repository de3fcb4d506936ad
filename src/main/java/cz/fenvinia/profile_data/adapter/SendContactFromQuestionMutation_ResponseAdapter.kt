/*
 * Reads and writes the JSON shape of SendContactFromQuestionMutation results. Data picks out
 * contactFormQuestion and passes it, buffered, to ContactFormQuestion. That adapter reads
 * __typename first and then replays the same object through every adapter whose type test matches.
 * The ContactFormQuestionV1Payload branch yields a required success flag, and the ErrorV1Payload
 * branch goes to the shared error fragment adapter. On output, __typename and each present branch
 * are written as keys of one object.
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
import cz.fenvinia.profile_data.SendContactFromQuestionMutation

public object SendContactFromQuestionMutation_ResponseAdapter {
  /**
   * Adapter for the top-level data; contactFormQuestion is mandatory, and its absence ends in
   * missingField raising an error instead of a null field.
   */
  public object Data : Adapter<SendContactFromQuestionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendContactFromQuestionMutation.Data {
      var _contactFormQuestion: SendContactFromQuestionMutation.ContactFormQuestion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument makes obj read the nested object into a buffer, which the
          // reader.rewind() calls in ContactFormQuestion rely on.
          0 -> { _contactFormQuestion = ContactFormQuestion.obj(true).fromJson(reader,
              customScalarAdapters) }
          else -> break
        }
      }
      return SendContactFromQuestionMutation.Data(
        contactFormQuestion = _contactFormQuestion ?: missingField(reader, "contactFormQuestion")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendContactFromQuestionMutation.Data,
    ) {
      // No object is opened here, so this must run inside an already open data object; obj(true)
      // opens and closes the nested one.
      writer.name("contactFormQuestion")
      ContactFormQuestion.obj(true).toJson(writer, customScalarAdapters, value.contactFormQuestion)
    }

    private val RESPONSE_NAMES: List<String> = listOf("contactFormQuestion")
  }

  public object ContactFormQuestion : Adapter<SendContactFromQuestionMutation.ContactFormQuestion> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendContactFromQuestionMutation.ContactFormQuestion {
      var __typename: String? = null
      var onContactFormQuestionV1Payload:
          SendContactFromQuestionMutation.OnContactFormQuestionV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // This pass looks for __typename only; any selectName result other than index 0 ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name decides which branches apply, so its absence is an IllegalStateException
      // rather than an empty result.
      check(__typename != null) {
          "__typename was not found"
      }
      // The two tests are independent. With __typename "ContactFormQuestionV1Payload" only this
      // branch is filled and dataErrorV1PayloadFragment stays null, while an unrecognised typename
      // leaves both null.
      if (possibleTypes("ContactFormQuestionV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass consumed the keys, so the buffered object is replayed from its start
        // before the branch reads it.
        reader.rewind()
        onContactFormQuestionV1Payload = OnContactFormQuestionV1Payload.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return SendContactFromQuestionMutation.ContactFormQuestion(
        __typename = __typename!!,
        onContactFormQuestionV1Payload = onContactFormQuestionV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * Branch fields share the object with __typename, e.g.
     * {"__typename":"ContactFormQuestionV1Payload","success":false}; null branches add nothing.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendContactFromQuestionMutation.ContactFormQuestion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onContactFormQuestionV1Payload != null) {
        OnContactFormQuestionV1Payload.toJson(writer, customScalarAdapters,
            value.onContactFormQuestionV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object OnContactFormQuestionV1Payload :
      Adapter<SendContactFromQuestionMutation.OnContactFormQuestionV1Payload> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendContactFromQuestionMutation.OnContactFormQuestionV1Payload {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error if success never appeared, so a matched branch always carries
      // a Boolean.
      return SendContactFromQuestionMutation.OnContactFormQuestionV1Payload(
        success = _success ?: missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendContactFromQuestionMutation.OnContactFormQuestionV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    private val RESPONSE_NAMES: List<String> = listOf("success")
  }
}

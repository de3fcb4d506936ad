/*
 * Converts the complaint-form query response between JSON and its Kotlin model with Apollo
 * adapters. Data reads the single top-level field through a buffered object adapter and passes it
 * to ComplaintsPacketsComplaintForm. That adapter reads __typename and then, per matching type
 * condition, rewinds and parses the object again. A ComplaintsPacketComplaintFormV1Payload
 * typename is read by the inline adapter for its url field, and an ErrorV1Payload typename by the
 * shared error fragment adapter. On writing, __typename comes first, then the fields of whichever
 * parts are non-null, all into the same object.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import cz.fenvinia.app.zbox.model.api.GetComplaintsPacketsComplaintFormQuery
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

public object GetComplaintsPacketsComplaintFormQuery_ResponseAdapter {
  public object Data : Adapter<GetComplaintsPacketsComplaintFormQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("complaintsPacketsComplaintForm")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetComplaintsPacketsComplaintFormQuery.Data {
      var complaintsPacketsComplaintForm:
          GetComplaintsPacketsComplaintFormQuery.ComplaintsPacketsComplaintForm? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the type-dispatching adapter below can
          // rewind over it.
          0 -> complaintsPacketsComplaintForm =
              ComplaintsPacketsComplaintForm.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A missing complaintsPacketsComplaintForm field makes this `!!` throw NullPointerException.
      return GetComplaintsPacketsComplaintFormQuery.Data(complaintsPacketsComplaintForm =
          complaintsPacketsComplaintForm!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetComplaintsPacketsComplaintFormQuery.Data,
    ) {
      // The name is written first; the buffered adapter then opens the nested object and writes
      // the type-specific fields into it.
      writer.name("complaintsPacketsComplaintForm")
          .let { that -> ComplaintsPacketsComplaintForm.obj(true).toJson(writer,
          customScalarAdapters, value.complaintsPacketsComplaintForm) }
    }
  }

  public object ComplaintsPacketsComplaintForm :
      Adapter<GetComplaintsPacketsComplaintFormQuery.ComplaintsPacketsComplaintForm> {
    /**
     * Only __typename is read directly; the remaining fields belong to the inline payload or the
     * error fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        GetComplaintsPacketsComplaintFormQuery.ComplaintsPacketsComplaintForm {
      var __typename: String? = null
      var onComplaintsPacketComplaintFormV1Payload:
          GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null

      // The loop ends at the first name that is not __typename, so the reader is left mid-object
      // until a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with IllegalStateException, before any type check runs.
      checkNotNull(__typename) { "__typename was not found" }
      // Each matching fragment re-reads the same object from its start
      if (possibleTypes("ComplaintsPacketComplaintFormV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding restarts at the object's beginning, so
        // OnComplaintsPacketComplaintFormV1Payload sees every field, including those already
        // passed over.
        reader.rewind()
        onComplaintsPacketComplaintFormV1Payload = OnComplaintsPacketComplaintFormV1Payload.fromJson(reader,
            customScalarAdapters)
      }
      // This check is evaluated whether or not the first one matched, and each match rewinds on
      // its own.
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      // For example, {"__typename":"ErrorV1Payload", ...} leaves
      // onComplaintsPacketComplaintFormV1Payload null, and an unknown typename leaves both parts
      // null.
      return GetComplaintsPacketsComplaintFormQuery.ComplaintsPacketsComplaintForm(__typename =
          __typename,
          onComplaintsPacketComplaintFormV1Payload = onComplaintsPacketComplaintFormV1Payload,
          dataErrorV1PayloadFragment = dataErrorV1PayloadFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetComplaintsPacketsComplaintFormQuery.ComplaintsPacketsComplaintForm,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each part writes only its own fields, without opening an object, so they share the
      // enclosing object with __typename.
      value.onComplaintsPacketComplaintFormV1Payload?.let { OnComplaintsPacketComplaintFormV1Payload.toJson(writer,
            customScalarAdapters, it) }
      value.dataErrorV1PayloadFragment?.let {
          DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * Handles the inline type-specific part, which is reached only after
   * ComplaintsPacketsComplaintForm has matched the type and rewound.
   */
  public object OnComplaintsPacketComplaintFormV1Payload :
      Adapter<GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload {
      var url: String? = null

      // Names other than url end the loop, and url is the only field this part reads.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing url throws NullPointerException here, so this part cannot be built without one.
      return GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload(url =
          url!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload,
    ) {
      // This writes only the url name and value, because the enclosing adapter already opened the
      // object and wrote __typename.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

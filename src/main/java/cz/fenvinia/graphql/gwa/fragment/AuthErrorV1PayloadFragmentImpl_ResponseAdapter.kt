/*
 * Converts the auth error fragment between JSON and its data classes. The outer adapter reads or
 * writes the errors array. It hands each element to the Error adapter through obj().list(), which
 * supplies the array and object boundaries around every element. Both fromJson methods fill
 * nullable locals from a name-matching loop, then stop on any absent field before building the
 * result. Both toJson methods write their fields in a fixed order.
 */
package cz.fenvinia.graphql.gwa.fragment

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwa.type.adapter.ErrorTypeV1Payload_ResponseAdapter
import java.time.OffsetDateTime

object AuthErrorV1PayloadFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the top-level fragment object; it reads and writes only the errors key.
   */
  object AuthErrorV1PayloadFragment :
      Adapter<cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment> {
    /**
     * An index in this list is what selectName returns, so 0 means errors.
     */
    private val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment {
      var errors: List<cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment.Error>? = null
      while (true) {
        // The loop keeps reading names until selectName gives a value outside this list's indices;
        // if a key repeats, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Error.obj() opens and closes each element's object and list() walks the array, so
          // Error.fromJson only sees one element's names and values.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return normally, which is why errors can be passed below as
      // non-null.
      if (errors == null) {
        missingField(reader, "errors")
      }
      return cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment(
        errors = errors
      )
    }

    /**
     * Writes only the name and value; the enclosing object braces are left to the caller, the same
     * way obj() supplies them for each Error.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
    ) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Adapter for one element of the errors array, reached through Error.obj().list() in the outer
   * adapter.
   */
  object Error : Adapter<cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment.Error> {
    /**
     * Positions match the when branches in fromJson, for example 0 is type and 7 is timestamp.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "status",
      "instance",
      "title",
      "detail",
      "localizedMessage",
      "correlationId",
      "timestamp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment.Error {
      // Each local stays null until its name is seen, so a null after the loop means that key
      // never appeared in the element.
      var type: ErrorTypeV1Payload? = null
      var status: String? = null
      var instance: String? = null
      var title: String? = null
      var detail: String? = null
      var localizedMessage: String? = null
      var correlationId: String? = null
      var timestamp: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is decoded by the generated enum adapter rather than StringAdapter.
          0 -> type = ErrorTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> instance = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> detail = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> localizedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> correlationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // timestamp is turned into an OffsetDateTime by JavaOffsetDateTimeAdapter rather than
          // kept as a string.
          7 -> timestamp = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in field order, so the first absent field is the one reported: an element
      // missing both title and timestamp fails on title.
      if (type == null) {
        missingField(reader, "type")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      if (instance == null) {
        missingField(reader, "instance")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (detail == null) {
        missingField(reader, "detail")
      }
      if (localizedMessage == null) {
        missingField(reader, "localizedMessage")
      }
      if (correlationId == null) {
        missingField(reader, "correlationId")
      }
      if (timestamp == null) {
        missingField(reader, "timestamp")
      }
      // Every local is non-null here because each check above stops on null.
      return cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment.Error(
        type = type,
        status = status,
        instance = instance,
        title = title,
        detail = detail,
        localizedMessage = localizedMessage,
        correlationId = correlationId,
        timestamp = timestamp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment.Error
    ) {
      // Names are written in RESPONSE_NAMES order whatever order the response used, and every
      // field is written because none is nullable.
      writer.name("type")
      ErrorTypeV1Payload_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("instance")
      StringAdapter.toJson(writer, customScalarAdapters, value.instance)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("detail")
      StringAdapter.toJson(writer, customScalarAdapters, value.detail)
      writer.name("localizedMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.localizedMessage)
      writer.name("correlationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
      writer.name("timestamp")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }
}

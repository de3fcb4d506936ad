/*
 * Turns the JSON error payload into DataErrorV1PayloadFragment and back. The outer adapter handles
 * the "errors" array and delegates each element to the Error adapter through obj().list(), which
 * opens and closes every element object and iterates the array. Each fromJson gathers keys into
 * nullable locals, then rejects any absent field before building the immutable data class. Each
 * toJson writes the fields in one fixed order.
 */
package cz.fenvinia.graphql.gwd.fragment

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.adapter.ErrorTypeV1Payload_ResponseAdapter
import java.time.OffsetDateTime

object DataErrorV1PayloadFragmentImpl_ResponseAdapter {
  object DataErrorV1PayloadFragment: Adapter<cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment> {
    /**
     * The index of each name here is the number matched in the when branches below, so reordering
     * this list means renumbering them.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "errors",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment {
      var errors: List<cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment.Error>? = null
      // The reader must already be inside the object, since this reads names directly; the loop
      // runs until selectName gives an index with no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array element adapter is Error wrapped with obj() and list(), so each element
          // object is opened and closed around Error.fromJson.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally; that is why errors is treated as non-null when passed
      // to the constructor.
      if (errors == null) {
        missingField(reader, "errors")
      }
      return cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment(
        errors = errors
      )
    }

    /**
     * Writes only the "errors" name and value; the caller must open and close the surrounding
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment,
    ) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error: Adapter<cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment.Error> {
    /**
     * Keys can arrive in any order; "title", for example, matches index 3 and is read by
     * StringAdapter in branch 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "status",
      "instance",
      "title",
      "detail",
      "localizedMessage",
      "correlationId",
      "timestamp",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment.Error {
      // Each field starts as null so a key absent from the JSON can be detected after the loop.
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
          // A key seen twice is assigned twice, so the later value replaces the earlier one.
          0 -> type = ErrorTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> instance = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> detail = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> localizedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> correlationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // JavaOffsetDateTimeAdapter converts between the JSON date-time string and
          // OffsetDateTime.
          7 -> timestamp = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in declaration order, so when several fields are absent only the first one,
      // starting with type, is reported.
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

      return cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment.Error(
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
      `value`: cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment.Error,
    ) {
      // Each value follows its name immediately; the enclosing obj() adapter supplies the object
      // braces around these pairs.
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

/*
 * Reads and writes AuthErrorV1PayloadFragment as JSON. The fragment adapter reads the single
 * errors array and hands each element to Error. Error maps eight named keys to the fields of one
 * error and delegates the type enum and the timestamp to their own adapters. Every field is
 * required, so a missing key makes a !! in fromJson throw. The fragment adapter reads fields from
 * an object the caller has already entered, so its fields can share one JSON object with others
 * such as __typename.
 */
package cz.fenvinia.onboarding_domain.data.remote.fragment

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import cz.fenvinia.onboarding_domain.data.remote.type.ErrorTypeV1Payload
import cz.fenvinia.onboarding_domain.data.remote.type.adapter.ErrorTypeV1Payload_ResponseAdapter
import java.time.OffsetDateTime

object AuthErrorV1PayloadFragmentImpl_ResponseAdapter {
  object AuthErrorV1PayloadFragment :
      Adapter<cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment> {
    private val RESPONSE_KEYS = listOf(
        "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment {
      var _errors: List<cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Error.obj() opens and closes each array element as an object around Error's reading of
          // its fields, and list() collects the elements in order. It is not buffered, since Error
          // never rewinds.
          0 ->
            _errors = Error.obj().list().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }

      // A response without an errors key fails at _errors!!; an empty array is accepted and gives
      // an empty list.
      return cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment(
          errors = _errors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment,
    ) {
      writer.name("errors")
      // Writes the list back as an array of objects, each with keys in the order Error.toJson
      // uses.
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment.Error> {
    /**
     * selectName returns the position in this list, so a "title" key, for example, yields 3 and
     * fills _title; the when branches must follow this exact order.
     */
    private val RESPONSE_KEYS = listOf(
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
        cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment.Error {
      var _type: ErrorTypeV1Payload? = null
      var _status: String? = null
      var _instance: String? = null
      var _title: String? = null
      var _detail: String? = null
      var _localizedMessage: String? = null
      var _correlationId: String? = null
      var _timestamp: OffsetDateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _type = ErrorTypeV1Payload_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _instance = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _detail = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _localizedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _correlationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The timestamp is a custom scalar, read through JavaOffsetDateTimeAdapter into an
          // OffsetDateTime.
          7 -> _timestamp = JavaOffsetDateTimeAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Each key is matched by name, but all eight must have appeared; the first missing one
      // throws a NullPointerException at its !!.
      return cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment.Error(
          type = _type!!,
          status = _status!!,
          instance = _instance!!,
          title = _title!!,
          detail = _detail!!,
          localizedMessage = _localizedMessage!!,
          correlationId = _correlationId!!,
          timestamp = _timestamp!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment.Error,
    ) {
      writer.name("type")
      // The enum goes through its own response adapter, the other fields are written as plain
      // strings, and the timestamp goes through the same scalar adapter used for reading.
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

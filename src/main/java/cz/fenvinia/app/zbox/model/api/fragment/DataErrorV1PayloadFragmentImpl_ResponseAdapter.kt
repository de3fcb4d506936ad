/*
 * Reads and writes the JSON form of a DataErrorV1PayloadFragment and of each Error entry it holds.
 * The outer adapter handles only the errors array and passes every element to the Error adapter
 * through obj() and list(), which supply the surrounding object and array brackets. Both fromJson
 * methods gather fields into nullable locals until selectName stops matching, then build the
 * result with non-null assertions, so a missing field throws instead of producing a partial
 * object. toJson writes the same field names back in a fixed order.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.adapter.ErrorTypeV1Payload_ResponseAdapter
import java.time.OffsetDateTime

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveExplicitTypeArguments", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "USELESS_CAST",
  "RedundantExplicitType", "RedundantLambdaArrow", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object DataErrorV1PayloadFragmentImpl_ResponseAdapter {
  object DataErrorV1PayloadFragment : Adapter<cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment> {
    /**
     * This is the only name this adapter maps; selectName returns its position, so index 0 in the
     * when below means errors.
     */
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment {
      var errors: List<cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment.Error>? = null
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          // If errors appears twice, the later array replaces the earlier one.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errors!! throws a NullPointerException when the field never appeared, for example on an
      // empty object {}.
      return cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment(
        errors = errors!!
      )
    }

    /**
     * Only the name and value are written here; the enclosing object brackets must come from the
     * caller, as obj() provides for Error below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  object Error : Adapter<cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment.Error> {
    /**
     * Each index returned by selectName is tied to a branch of the when in fromJson, so inserting
     * a name without shifting the branches would store values in the wrong variables; title sits
     * at index 3 and is read by branch 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "status", "instance", "title",
        "detail", "localizedMessage", "correlationId", "timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment.Error {
      var type: ErrorTypeV1Payload? = null
      var status: String? = null
      var instance: String? = null
      var title: String? = null
      var detail: String? = null
      var localizedMessage: String? = null
      var correlationId: String? = null
      var timestamp: OffsetDateTime? = null
      // The loop runs until selectName returns an index outside 0..7, which the else branch treats
      // as the end of this object's known fields.
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ErrorTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> instance = StringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> detail = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> localizedMessage = StringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> correlationId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> timestamp = JavaOffsetDateTimeAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All eight fields are required; any one left null, such as a response lacking
      // correlationId, makes its !! throw and aborts the parse of the whole payload.
      return cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment.Error(
        type = type!!,
        status = status!!,
        instance = instance!!,
        title = title!!,
        detail = detail!!,
        localizedMessage = localizedMessage!!,
        correlationId = correlationId!!,
        timestamp = timestamp!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment.Error) {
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

/*
 * Converts the competition query's JSON response to its model classes and back. Data reads one
 * paymentsCompetitionData object through a buffered obj(true) wrapper. That buffering is needed
 * because PaymentsCompetitionData first reads only __typename, then rewinds and hands the same
 * object to each fragment adapter whose type condition matches, filling either the payload text or
 * the error list. The other adapters read flat objects, mapping each key through its position in
 * RESPONSE_NAMES and passing required keys that stay null to missingField. toJson walks the same
 * tree in the other direction, writing fragment fields inline after __typename.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.app.graphql.VisaCompetitionQuery
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataTextTypeV1Payload
import cz.fenvinia.graphql.gwd.type.adapter.ErrorTypeV1Payload_ResponseAdapter
import cz.fenvinia.graphql.gwd.type.adapter.PaymentsCompetitionDataTextTypeV1Payload_ResponseAdapter
import java.time.OffsetDateTime

object VisaCompetitionQuery_ResponseAdapter {

  object Data : Adapter<VisaCompetitionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisaCompetitionQuery.Data {
      var _paymentsCompetitionData: VisaCompetitionQuery.PaymentsCompetitionData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so PaymentsCompetitionData can rewind the reader
          // and read it once per matching fragment; without buffering, rewind would have nothing
          // to go back to.
          0 -> _paymentsCompetitionData = PaymentsCompetitionData.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means paymentsCompetitionData never matched before the loop ended, so it is
      // reported as missing instead of being built.
      if (_paymentsCompetitionData == null) missingField(reader, "paymentsCompetitionData")
      return VisaCompetitionQuery.Data(
        paymentsCompetitionData = _paymentsCompetitionData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.Data
    ) {
      writer.name("paymentsCompetitionData")
      // The obj wrapper writes the enclosing object's braces, since PaymentsCompetitionData.toJson
      // only writes names and values.
      PaymentsCompetitionData.obj(true).toJson(writer, customScalarAdapters, value.paymentsCompetitionData)
    }

    private val RESPONSE_NAMES: List<String> = listOf("paymentsCompetitionData")
  }

  /**
   * Reads one error entry in which all eight keys are required; timestamp goes through
   * JavaOffsetDateTimeAdapter, which maps the ISO-8601 string to an OffsetDateTime.
   */
  object Error : Adapter<VisaCompetitionQuery.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisaCompetitionQuery.Error {
      var _type: ErrorTypeV1Payload? = null
      var _status: String? = null
      var _instance: String? = null
      var _title: String? = null
      var _detail: String? = null
      var _localizedMessage: String? = null
      var _correlationId: String? = null
      var _timestamp: OffsetDateTime? = null
      while (true) {
        // Indexes 0 to 7 follow the order of RESPONSE_NAMES, so reordering that list without
        // renumbering these branches would store values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = ErrorTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _instance = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _detail = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _localizedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _correlationId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _timestamp = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first null local in this order, type before status and so on, is the field passed to
      // missingField.
      if (_type == null) missingField(reader, "type")
      if (_status == null) missingField(reader, "status")
      if (_instance == null) missingField(reader, "instance")
      if (_title == null) missingField(reader, "title")
      if (_detail == null) missingField(reader, "detail")
      if (_localizedMessage == null) missingField(reader, "localizedMessage")
      if (_correlationId == null) missingField(reader, "correlationId")
      if (_timestamp == null) missingField(reader, "timestamp")
      return VisaCompetitionQuery.Error(
        type = _type,
        status = _status,
        instance = _instance,
        title = _title,
        detail = _detail,
        localizedMessage = _localizedMessage,
        correlationId = _correlationId,
        timestamp = _timestamp
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES, without beginning or ending an object,
     * because the obj wrapper used by callers supplies those.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.Error
    ) {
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

    /**
     * Order matters: selectName returns a position in this list, which the when branches above use
     * as the field number.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "status", "instance", "title", "detail", "localizedMessage", "correlationId", "timestamp")
  }

  object OnErrorV1Payload : Adapter<VisaCompetitionQuery.OnErrorV1Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisaCompetitionQuery.OnErrorV1Payload {
      var _errors: List<VisaCompetitionQuery.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the surrounding JSON array, and each element is a separate Error object
          // read through obj(false) without buffering. An empty array therefore gives an empty
          // list, not a missing field.
          0 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_errors == null) missingField(reader, "errors")
      return VisaCompetitionQuery.OnErrorV1Payload(
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.OnErrorV1Payload
    ) {
      writer.name("errors")
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }

    private val RESPONSE_NAMES: List<String> = listOf("errors")
  }

  object OnPaymentsCompetitionDataV1Payload : Adapter<VisaCompetitionQuery.OnPaymentsCompetitionDataV1Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisaCompetitionQuery.OnPaymentsCompetitionDataV1Payload {
      var _paymentCompetitionText: VisaCompetitionQuery.PaymentCompetitionText? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // paymentCompetitionText has no missingField check. nullable() accepts a JSON null, and
          // an absent key leaves the local null, so both cases yield a payload with no text.
          0 -> _paymentCompetitionText = PaymentCompetitionText.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VisaCompetitionQuery.OnPaymentsCompetitionDataV1Payload(
        paymentCompetitionText = _paymentCompetitionText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.OnPaymentsCompetitionDataV1Payload
    ) {
      writer.name("paymentCompetitionText")
      // nullable() lets a null text be written as JSON null instead of being passed to the object
      // adapter.
      PaymentCompetitionText.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.paymentCompetitionText)
    }

    private val RESPONSE_NAMES: List<String> = listOf("paymentCompetitionText")
  }

  object PaymentCompetitionText : Adapter<VisaCompetitionQuery.PaymentCompetitionText> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisaCompetitionQuery.PaymentCompetitionText {
      var _type: PaymentsCompetitionDataTextTypeV1Payload? = null
      var _content: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = PaymentsCompetitionDataTextTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type and content are both required, so a text entry missing either one is reported instead
      // of being built half empty.
      if (_type == null) missingField(reader, "type")
      if (_content == null) missingField(reader, "content")
      return VisaCompetitionQuery.PaymentCompetitionText(
        type = _type,
        content = _content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.PaymentCompetitionText
    ) {
      writer.name("type")
      PaymentsCompetitionDataTextTypeV1Payload_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }

    private val RESPONSE_NAMES: List<String> = listOf("type", "content")
  }

  object PaymentsCompetitionData : Adapter<VisaCompetitionQuery.PaymentsCompetitionData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisaCompetitionQuery.PaymentsCompetitionData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when __typename was absent, because without it no
      // fragment can be chosen.
      check(__typename != null) { "__typename was not found" }

      // Each fragment whose type condition matches __typename re-reads the buffered object
      return VisaCompetitionQuery.PaymentsCompetitionData(
        __typename = __typename,
        onPaymentsCompetitionDataV1Payload = takeIf {
          // evaluate is true when __typename is in the listed possible types. For __typename
          // PaymentsCompetitionDataV1Payload, takeIf keeps this object and run reads the fragment;
          // any other name leaves this field null.
          possibleTypes("PaymentsCompetitionDataV1Payload").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
              )
          }?.run {
          // The __typename loop has already consumed part of this buffered object, so the reader
          // goes back to its start before the fragment reads its own keys.
          reader.rewind()
          OnPaymentsCompetitionDataV1Payload.fromJson(reader, customScalarAdapters)
        },
        onErrorV1Payload = takeIf {
          // This check is evaluated independently of the first fragment. With __typename
          // ErrorV1Payload, only onErrorV1Payload is non-null and the payload fragment stays null.
          possibleTypes("ErrorV1Payload").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
              )
          }?.run {
          reader.rewind()
          OnErrorV1Payload.fromJson(reader, customScalarAdapters)
        }
       )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.PaymentsCompetitionData
    ) {
      // Fragment fields are written into this same object after __typename, because the fragment
      // adapters write bare names without opening a nested object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null fragments are written. A payload response produces __typename and
      // paymentCompetitionText, and an error response produces __typename and errors.
      if (value.onPaymentsCompetitionDataV1Payload != null) {
        OnPaymentsCompetitionDataV1Payload.toJson(writer, customScalarAdapters,
            value.onPaymentsCompetitionDataV1Payload)
      }
      if (value.onErrorV1Payload != null) {
        OnErrorV1Payload.toJson(writer, customScalarAdapters, value.onErrorV1Payload)
      }
    }

    /**
     * Only __typename is read in the first pass; every other key is left for the fragment adapters
     * after rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

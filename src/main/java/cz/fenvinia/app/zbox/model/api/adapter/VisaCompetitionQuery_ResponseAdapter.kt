/*
 * Converts the JSON response of VisaCompetitionQuery to and from its Kotlin model, with one
 * adapter object for each level of the selection. Data passes the required paymentsCompetitionData
 * object to PaymentsCompetitionData, which reads __typename, rewinds the buffered object and
 * parses it again with the matching inline-fragment adapter. The success branch holds an optional
 * text with a type and content, and the error branch holds a list of error objects with eight
 * required fields. Each fromJson collects fields by index in any order, skips unknown keys and
 * checks required ones only after the object ends, while each toJson writes fields in
 * RESPONSE_NAMES order.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import cz.fenvinia.app.zbox.model.api.VisaCompetitionQuery
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.PaymentsCompetitionDataTextTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.adapter.ErrorTypeV1Payload_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.type.adapter.PaymentsCompetitionDataTextTypeV1Payload_ResponseAdapter
import java.time.OffsetDateTime

/**
 * Response adapters used by VisaCompetitionQuery.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object VisaCompetitionQuery_ResponseAdapter {
  /**
   * @see [VisaCompetitionQuery.Data]
   */
  public object Data : Adapter<VisaCompetitionQuery.Data> {
    /**
     * The only key read at this level; selectName matches JSON keys against this list by index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("paymentsCompetitionData")

    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VisaCompetitionQuery.Data {
      var paymentsCompetitionData: VisaCompetitionQuery.PaymentsCompetitionData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered so PaymentsCompetitionData can rewind inside it; a missing key
          // leaves the variable null and the !! below throws NullPointerException.
          0 -> paymentsCompetitionData = PaymentsCompetitionData.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VisaCompetitionQuery.Data(
        paymentsCompetitionData = paymentsCompetitionData!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.Data,
    ) {
      writer.name("paymentsCompetitionData")
      // Writing through the same obj(true) wrapper opens and closes the nested object around
      // __typename and the fragment fields.
      PaymentsCompetitionData.obj(true).toJson(writer, customScalarAdapters, value.paymentsCompetitionData)
    }
  }

  /**
   * @see [VisaCompetitionQuery.PaymentsCompetitionData]
   */
  public object PaymentsCompetitionData : Adapter<VisaCompetitionQuery.PaymentsCompetitionData> {
    /**
     * The first pass reads only the discriminator and leaves payload fields to the inline-fragment
     * adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VisaCompetitionQuery.PaymentsCompetitionData {
      var __typename: String? = null
      var onPaymentsCompetitionDataV1Payload: VisaCompetitionQuery.OnPaymentsCompetitionDataV1Payload? = null
      var onErrorV1Payload: VisaCompetitionQuery.OnErrorV1Payload? = null

      // Every field except __typename is skipped here, so it does not matter where __typename sits
      // in the JSON object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails with IllegalStateException, because no branch could be chosen.
      check(__typename != null) {
        "__typename was not found"
      }

      // True only for __typename PaymentsCompetitionDataV1Payload; for example,
      // {"__typename":"ErrorV1Payload","errors":[]} fails this test and passes the next one,
      // giving onErrorV1Payload with an empty list and onPaymentsCompetitionDataV1Payload null.
      if (possibleTypes("PaymentsCompetitionDataV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        // The typename pass consumed the buffered object, so this moves back to its first field;
        // the branch adapter then skips __typename and reads paymentCompetitionText.
        reader.rewind()
        onPaymentsCompetitionDataV1Payload = OnPaymentsCompetitionDataV1Payload.fromJson(reader, customScalarAdapters)
      }

      // This is a separate if, not an else; both single-name tests cannot hold at once, and a type
      // name matching neither leaves both branches null while __typename is still returned.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onErrorV1Payload = OnErrorV1Payload.fromJson(reader, customScalarAdapters)
      }

      return VisaCompetitionQuery.PaymentsCompetitionData(
        __typename = __typename!!,
        onPaymentsCompetitionDataV1Payload = onPaymentsCompetitionDataV1Payload,
        onErrorV1Payload = onErrorV1Payload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.PaymentsCompetitionData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null branch writes its fields, and they join __typename in the same object.
      if (value.onPaymentsCompetitionDataV1Payload != null) {
        OnPaymentsCompetitionDataV1Payload.toJson(writer, customScalarAdapters, value.onPaymentsCompetitionDataV1Payload)
      }
      if (value.onErrorV1Payload != null) {
        OnErrorV1Payload.toJson(writer, customScalarAdapters, value.onErrorV1Payload)
      }
    }
  }

  /**
   * @see [VisaCompetitionQuery.OnPaymentsCompetitionDataV1Payload]
   */
  public object OnPaymentsCompetitionDataV1Payload : Adapter<VisaCompetitionQuery.OnPaymentsCompetitionDataV1Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("paymentCompetitionText")

    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VisaCompetitionQuery.OnPaymentsCompetitionDataV1Payload {
      var paymentCompetitionText: VisaCompetitionQuery.PaymentCompetitionText? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is unbuffered here because nothing below this level rewinds; nullable() turns a
          // JSON null into null instead of parsing an object.
          0 -> paymentCompetitionText = PaymentCompetitionText.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so an absent key and an explicit null both give a null
      // paymentCompetitionText.
      return VisaCompetitionQuery.OnPaymentsCompetitionDataV1Payload(
        paymentCompetitionText = paymentCompetitionText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.OnPaymentsCompetitionDataV1Payload,
    ) {
      writer.name("paymentCompetitionText")
      // Through nullable(), a null text is written as JSON null under the key, not left out.
      PaymentCompetitionText.obj().nullable().toJson(writer, customScalarAdapters, value.paymentCompetitionText)
    }
  }

  /**
   * @see [VisaCompetitionQuery.PaymentCompetitionText]
   */
  public object PaymentCompetitionText : Adapter<VisaCompetitionQuery.PaymentCompetitionText> {
    /**
     * Index 0 is type and index 1 is content; the keys may arrive in either order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "content")

    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VisaCompetitionQuery.PaymentCompetitionText {
      var type: PaymentsCompetitionDataTextTypeV1Payload? = null
      var content: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = PaymentsCompetitionDataTextTypeV1Payload_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so an absent type or content throws NullPointerException here,
      // after the whole object has been read.
      return VisaCompetitionQuery.PaymentCompetitionText(
        type = type!!,
        content = content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.PaymentCompetitionText,
    ) {
      writer.name("type")
      PaymentsCompetitionDataTextTypeV1Payload_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * @see [VisaCompetitionQuery.OnErrorV1Payload]
   */
  public object OnErrorV1Payload : Adapter<VisaCompetitionQuery.OnErrorV1Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VisaCompetitionQuery.OnErrorV1Payload {
      var errors: List<VisaCompetitionQuery.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() expects a JSON array and parses each element with Error through an unbuffered
          // obj(); an empty array gives an empty list, while a missing key fails at the !! below.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VisaCompetitionQuery.OnErrorV1Payload(
        errors = errors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.OnErrorV1Payload,
    ) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * @see [VisaCompetitionQuery.Error]
   */
  public object Error : Adapter<VisaCompetitionQuery.Error> {
    /**
     * Eight keys, indexed 0 to 7 in the same order as the when branches below and the writes in
     * toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "status", "instance", "title", "detail",
        "localizedMessage", "correlationId", "timestamp")

    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VisaCompetitionQuery.Error {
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
          0 -> type = ErrorTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> instance = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> detail = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> localizedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> correlationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // JavaOffsetDateTimeAdapter parses the string value into an OffsetDateTime.
          7 -> timestamp = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required, and arguments are evaluated in order, so the first absent one
      // throws NullPointerException; for example, an error without correlationId fails even when
      // the other seven keys are present.
      return VisaCompetitionQuery.Error(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisaCompetitionQuery.Error,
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
      // The same adapter as in fromJson writes the timestamp, so it comes out in the form that
      // fromJson reads.
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }
}

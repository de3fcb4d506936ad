/*
 * Converts JSON responses of the packet-tracking GraphQL query into the GetPacketTrackingQuery
 * model classes and back, with one nested adapter object per level of the response. Reading starts
 * at Data, which hands the inner object to PacketsTracking. That adapter reads __typename, rewinds
 * the buffered object and passes it to the tracking-payload adapter or to the error fragment
 * adapter, depending on which type the name matches. The payload descends through sections,
 * records and formatting arguments, and each level reads its fields in any order. Writing emits
 * the same fields in a fixed order.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import cz.fenvinia.app.zbox.model.api.GetPacketTrackingQuery
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import java.time.OffsetDateTime

@Suppress("unused", "EnumEntryName", "ClassName", "REDUNDANT_ELSE_IN_WHEN", "UNUSED_EXPRESSION", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncorrectFormatting", "RemoveExplicitTypeArguments")
object GetPacketTrackingQuery_ResponseAdapter {
  object Data : Adapter<GetPacketTrackingQuery.Data> {
    /**
     * The position of each name in this list is the number that selectName returns for it, so the
     * branches of the when below must keep the same order as the list.
     */
    val RESPONSE_NAMES: List<String> = listOf("packetsTracking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketTrackingQuery.Data {
      var _packetsTracking: GetPacketTrackingQuery.PacketsTracking? = null
      // selectName returns the index of the next field whose name is in RESPONSE_NAMES; any other
      // result means no more wanted fields remain, and the else branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole object into a buffer first, which is what lets
          // PacketsTracking.fromJson call rewind and read the same object a second time.
          0 -> _packetsTracking = cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter.PacketsTracking.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when packetsTracking was absent from the response, so
      // a missing required field fails the whole parse.
      return GetPacketTrackingQuery.Data(
        packetsTracking = _packetsTracking!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketTrackingQuery.Data) {
      writer.name("packetsTracking")
      // The same buffered obj adapter wraps the write in an object, so the nested adapters below
      // can add their fields without opening one themselves.
      cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter.PacketsTracking.obj(true).toJson(writer, customScalarAdapters, value.packetsTracking)
    }
  }

  /**
   * Reads and writes a value whose shape depends on __typename: a tracking payload, an error
   * payload, or just the type name when neither matches.
   */
  object PacketsTracking : Adapter<GetPacketTrackingQuery.PacketsTracking> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketTrackingQuery.PacketsTracking {
      var __typename: kotlin.String? = null

      var onPacketsTrackingV1Payload: GetPacketTrackingQuery.OnPacketsTrackingV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null

      // Only __typename is listed, so this first pass skips every other field; the type-specific
      // adapters read those fields after the rewind.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a type name no branch can be chosen, so a missing __typename is a hard failure
      // rather than a null result.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // evaluate is true when __typename is one of the listed possible types. For example, a
      // response whose __typename is PacketsTrackingV1Payload fills onPacketsTrackingV1Payload and
      // leaves this branch's error fragment null.
      if (possibleTypes("PacketsTrackingV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved past the fields, so rewind returns the reader to the
        // start of the buffered object and the nested adapter sees every field.
        reader.rewind()
        onPacketsTrackingV1Payload = cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter.OnPacketsTrackingV1Payload.fromJson(reader, customScalarAdapters)
      }

      // This is a separate if rather than else. When __typename matches neither list, both results
      // stay null and only the type name is kept.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return GetPacketTrackingQuery.PacketsTracking(
        __typename = __typename,
        onPacketsTrackingV1Payload = onPacketsTrackingV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * The nested adapters write their fields straight into the current object, so a payload's
     * trackingSections or the fragment's fields end up next to __typename at the same level.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketTrackingQuery.PacketsTracking) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onPacketsTrackingV1Payload != null) {
        cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter.OnPacketsTrackingV1Payload.toJson(writer, customScalarAdapters, value.onPacketsTrackingV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  /**
   * Handles the fields that exist only when the value is a PacketsTrackingV1Payload.
   */
  object OnPacketsTrackingV1Payload : Adapter<GetPacketTrackingQuery.OnPacketsTrackingV1Payload> {
    val RESPONSE_NAMES: List<String> = listOf("trackingSections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketTrackingQuery.OnPacketsTrackingV1Payload {
      var _trackingSections: List<GetPacketTrackingQuery.TrackingSection>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the unbuffered obj adapter to each element. Only
          // PacketsTracking needs rewinding, so these elements are not buffered.
          0 -> _trackingSections = cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter.TrackingSection.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // trackingSections is required; an empty array gives an empty list, but an absent or null
      // field throws here.
      return GetPacketTrackingQuery.OnPacketsTrackingV1Payload(
        trackingSections = _trackingSections!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketTrackingQuery.OnPacketsTrackingV1Payload) {
      writer.name("trackingSections")
      cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter.TrackingSection.obj().list().toJson(writer, customScalarAdapters, value.trackingSections)
    }
  }

  /**
   * Handles one tracking section, which holds its own array of records.
   */
  object TrackingSection : Adapter<GetPacketTrackingQuery.TrackingSection> {
    val RESPONSE_NAMES: List<String> = listOf("title", "perex", "order", "trackingRecords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketTrackingQuery.TrackingSection {
      var _title: kotlin.String? = null
      var _perex: kotlin.String? = null
      var _order: kotlin.Int? = null
      var _trackingRecords: List<GetPacketTrackingQuery.TrackingRecord>? = null
      while (true) {
        // Because fields are matched by name, {"order":1,"title":"A",...} parses the same as the
        // fields in list order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _perex = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _trackingRecords = cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter.TrackingRecord.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required; a section missing any one of them fails the parse with a
      // NullPointerException.
      return GetPacketTrackingQuery.TrackingSection(
        title = _title!!,
        perex = _perex!!,
        order = _order!!,
        trackingRecords = _trackingRecords!!
      )
    }

    /**
     * Fields are written in the order of RESPONSE_NAMES, whatever order they arrived in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketTrackingQuery.TrackingSection) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("perex")
      StringAdapter.toJson(writer, customScalarAdapters, value.perex)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("trackingRecords")
      cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter.TrackingRecord.obj().list().toJson(writer, customScalarAdapters, value.trackingRecords)
    }
  }

  /**
   * Handles one tracking record, whose timestamp is a custom date-time scalar.
   */
  object TrackingRecord : Adapter<GetPacketTrackingQuery.TrackingRecord> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "order", "message", "messageFormatted", "formattingArguments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketTrackingQuery.TrackingRecord {
      var _timestamp: OffsetDateTime? = null
      var _order: kotlin.Int? = null
      var _message: kotlin.String? = null
      var _messageFormatted: kotlin.String? = null
      var _formattingArguments: List<GetPacketTrackingQuery.FormattingArgument>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JavaOffsetDateTimeAdapter turns the timestamp string into an OffsetDateTime, so the
          // zone offset sent by the server is kept.
          0 -> _timestamp = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          1 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _messageFormatted = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _formattingArguments = cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter.FormattingArgument.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every record field is required, including formattingArguments, which may be an empty array
      // but must be present.
      return GetPacketTrackingQuery.TrackingRecord(
        timestamp = _timestamp!!,
        order = _order!!,
        message = _message!!,
        messageFormatted = _messageFormatted!!,
        formattingArguments = _formattingArguments!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketTrackingQuery.TrackingRecord) {
      writer.name("timestamp")
      // The timestamp is written back through the same adapter, so reading and then writing a
      // record keeps its date-time format.
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("messageFormatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageFormatted)
      writer.name("formattingArguments")
      cz.fenvinia.app.zbox.model.api.adapter.GetPacketTrackingQuery_ResponseAdapter.FormattingArgument.obj().list().toJson(writer, customScalarAdapters, value.formattingArguments)
    }
  }

  /**
   * Handles one entry of a record's formattingArguments array, with an order, a name and a url.
   */
  object FormattingArgument : Adapter<GetPacketTrackingQuery.FormattingArgument> {
    val RESPONSE_NAMES: List<String> = listOf("order", "name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketTrackingQuery.FormattingArgument {
      var _order: kotlin.Int? = null
      var _name: kotlin.String? = null
      var _url: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; a null url or name throws rather than producing a partial
      // argument.
      return GetPacketTrackingQuery.FormattingArgument(
        order = _order!!,
        name = _name!!,
        url = _url!!
      )
    }

    /**
     * Writes the fields in the order of RESPONSE_NAMES; the obj wrapper used by TrackingRecord
     * supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketTrackingQuery.FormattingArgument) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

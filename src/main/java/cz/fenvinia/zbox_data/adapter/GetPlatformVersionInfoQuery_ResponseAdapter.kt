/*
 * Converts between JSON and the typed result of GetPlatformVersionInfoQuery, in both directions.
 * Data reads the root object and hands its single field to PlatformsVersionInfo.
 * PlatformsVersionInfo reads __typename first, then rewinds and re-reads the same object with
 * whichever payload adapter matches that type: OnPlatformsVersionInfoV1Payload for version info,
 * or OnErrorV1Payload for errors. Those two in turn use UpdateDescription and Error. When writing,
 * each adapter emits the same field names, and both payload branches write into their parent's
 * JSON object.
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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

import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.adapter.ErrorTypeV1Payload_ResponseAdapter
import cz.fenvinia.graphql.gwd.type.adapter.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter
import cz.fenvinia.zbox_data.GetPlatformVersionInfoQuery

import java.time.OffsetDateTime

object GetPlatformVersionInfoQuery_ResponseAdapter {
  /**
   * Root adapter. The response must contain platformsVersionInfo, or reading fails.
   */
  object Data : Adapter<GetPlatformVersionInfoQuery.Data> {
    /**
     * The position of each name in this list is the number that selectName returns and that the
     * when branches below match on, so the list and the branches must be kept in the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "platformsVersionInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.Data {
      var _platformsVersionInfo: GetPlatformVersionInfoQuery.PlatformsVersionInfo? = null

      // selectName looks fields up by name, so their order in the JSON does not matter, and if a
      // field repeats, the last value read wins. Any result without a branch ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, which lets PlatformsVersionInfo.fromJson
          // call rewind on it and read it more than once.
          0 -> _platformsVersionInfo = PlatformsVersionInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the constructor below always gets a non-null value.
      if (_platformsVersionInfo == null) {
        missingField(reader, "platformsVersionInfo")
      }
      return GetPlatformVersionInfoQuery.Data(
        platformsVersionInfo = _platformsVersionInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.Data
    ) {
      writer.name("platformsVersionInfo")
      // obj(true) opens and closes the JSON object around the fields that
      // PlatformsVersionInfo.toJson writes.
      PlatformsVersionInfo.obj(true).toJson(writer, customScalarAdapters, `value`.platformsVersionInfo)
    }
  }

  /**
   * Reads the polymorphic platformsVersionInfo object. The type-specific branch that matches the
   * object's type is filled in; the other is left null.
   */
  object PlatformsVersionInfo : Adapter<GetPlatformVersionInfoQuery.PlatformsVersionInfo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.PlatformsVersionInfo {
      var __typename: String? = null
      var onPlatformsVersionInfoV1Payload: GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload? = null
      var onErrorV1Payload: GetPlatformVersionInfoQuery.OnErrorV1Payload? = null

      // Only __typename is read in this pass. All other fields are left for the payload adapters,
      // which read them after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name no branch can be chosen, so reading fails here with an
      // IllegalStateException instead of through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: if __typename is "ErrorV1Payload", this check is false and the next one is true.
      // Only onErrorV1Payload is then set. For a type name matching neither check, both branches
      // stay null and only typename is kept.
      if (possibleTypes("PlatformsVersionInfoV1Payload").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {

        // The first pass has already consumed the object's fields, so the reader is moved back to
        // the start of the buffered object before the payload adapter reads it again.
        reader.rewind()
        onPlatformsVersionInfoV1Payload = OnPlatformsVersionInfoV1Payload.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {

        reader.rewind()
        onErrorV1Payload = OnErrorV1Payload.fromJson(reader, customScalarAdapters)
      }

      return GetPlatformVersionInfoQuery.PlatformsVersionInfo(
        __typename = __typename,
        onPlatformsVersionInfoV1Payload = onPlatformsVersionInfoV1Payload,
        onErrorV1Payload = onErrorV1Payload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.PlatformsVersionInfo
    ) {
      // __typename is written first so that a reader of this JSON can pick the branch before it
      // reads the payload fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)

      // The payload adapters write only field names and values, with no object of their own. Their
      // fields therefore go into the same JSON object as __typename, matching how fromJson reads
      // them.
      if (`value`.onPlatformsVersionInfoV1Payload != null) {
        OnPlatformsVersionInfoV1Payload.toJson(writer, customScalarAdapters, `value`.onPlatformsVersionInfoV1Payload)
      }
      if (`value`.onErrorV1Payload != null) {
        OnErrorV1Payload.toJson(writer, customScalarAdapters, `value`.onErrorV1Payload)
      }
    }
  }

  /**
   * Success branch. isOutdated is required, while updateDescription may be null.
   */
  object OnPlatformsVersionInfoV1Payload : Adapter<GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "isOutdated",
      "updateDescription",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload {
      var _isOutdated: Boolean? = null
      var _updateDescription: GetPlatformVersionInfoQuery.UpdateDescription? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isOutdated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for updateDescription. In that case _updateDescription
          // stays null, and no missingField check is made for it below.
          1 -> _updateDescription = UpdateDescription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_isOutdated == null) {
        missingField(reader, "isOutdated")
      }
      return GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload(
        isOutdated = _isOutdated,
        updateDescription = _updateDescription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload
    ) {
      writer.name("isOutdated")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isOutdated)

      writer.name("updateDescription")
      // A null updateDescription is written as a JSON null, not left out, so the field name is
      // always present.
      UpdateDescription.obj().nullable().toJson(writer, customScalarAdapters, `value`.updateDescription)
    }
  }

  /**
   * Describes the update. All five fields are required, and none may be null.
   */
  object UpdateDescription : Adapter<GetPlatformVersionInfoQuery.UpdateDescription> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "description",
      "features",
      "featuresTitle",
      "outdatedType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.UpdateDescription {
      var _title: String? = null
      var _description: String? = null
      var _features: List<String>? = null
      var _featuresTitle: String? = null
      var _outdatedType:
          cz.fenvinia.graphql.gwd.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload? =
          null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, and every element has to be a non-null string. An empty
          // array is accepted, which still counts as present.
          2 -> _features = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> _featuresTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // The value is decoded by the adapter for the schema's
          // PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload type.
          4 -> _outdatedType =
              PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each check throws on the first missing field, so the error names only that field, even
      // when several are absent.
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_description == null) {
        missingField(reader, "description")
      }
      if (_features == null) {
        missingField(reader, "features")
      }
      if (_featuresTitle == null) {
        missingField(reader, "featuresTitle")
      }
      if (_outdatedType == null) {
        missingField(reader, "outdatedType")
      }
      return GetPlatformVersionInfoQuery.UpdateDescription(
        title = _title,
        description = _description,
        features = _features,
        featuresTitle = _featuresTitle,
        outdatedType = _outdatedType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.UpdateDescription
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.title)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.description)

      writer.name("features")
      StringAdapter.list().toJson(writer, customScalarAdapters, `value`.features)

      writer.name("featuresTitle")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.featuresTitle)

      writer.name("outdatedType")
      // Fields are written in the order of RESPONSE_NAMES. fromJson does not depend on that order.
      PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.outdatedType)
    }
  }

  /**
   * Error branch. The errors array is required, and each element is decoded by Error.
   */
  object OnErrorV1Payload : Adapter<GetPlatformVersionInfoQuery.OnErrorV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "errors",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.OnErrorV1Payload {
      var _errors: List<GetPlatformVersionInfoQuery.Error>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, because Error never rewinds. list() applies it
          // to each element of the array in turn.
          0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_errors == null) {
        missingField(reader, "errors")
      }
      return GetPlatformVersionInfoQuery.OnErrorV1Payload(
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.OnErrorV1Payload
    ) {
      writer.name("errors")
      // Each error is written as its own JSON object inside the errors array.
      Error.obj().list().toJson(writer, customScalarAdapters, `value`.errors)
    }
  }

  /**
   * One error entry. All eight fields must be present and non-null for reading to succeed.
   */
  object Error : Adapter<GetPlatformVersionInfoQuery.Error> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "correlationId",
      "detail",
      "instance",
      "localizedMessage",
      "status",
      "timestamp",
      "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.Error {
      var _type: ErrorTypeV1Payload? = null
      var _correlationId: String? = null
      var _detail: String? = null
      var _instance: String? = null
      var _localizedMessage: String? = null
      var _status: String? = null
      var _timestamp: OffsetDateTime? = null
      var _title: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is decoded by the adapter for the schema's ErrorTypeV1Payload type, not read as a
          // plain string.
          0 -> _type = ErrorTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _correlationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _detail = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _instance = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _localizedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // timestamp is a custom scalar read by JavaOffsetDateTimeAdapter, so it has to be in a
          // form that adapter can parse into an OffsetDateTime.
          6 -> _timestamp = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          7 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of these checks throws on a missing field, which means the Error constructor only
      // ever sees non-null values.
      if (_type == null) {
        missingField(reader, "type")
      }
      if (_correlationId == null) {
        missingField(reader, "correlationId")
      }
      if (_detail == null) {
        missingField(reader, "detail")
      }
      if (_instance == null) {
        missingField(reader, "instance")
      }
      if (_localizedMessage == null) {
        missingField(reader, "localizedMessage")
      }
      if (_status == null) {
        missingField(reader, "status")
      }
      if (_timestamp == null) {
        missingField(reader, "timestamp")
      }
      if (_title == null) {
        missingField(reader, "title")
      }
      return GetPlatformVersionInfoQuery.Error(
        type = _type,
        correlationId = _correlationId,
        detail = _detail,
        instance = _instance,
        localizedMessage = _localizedMessage,
        status = _status,
        timestamp = _timestamp,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.Error
    ) {
      writer.name("type")
      ErrorTypeV1Payload_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.type)

      writer.name("correlationId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.correlationId)

      writer.name("detail")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.detail)

      writer.name("instance")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.instance)

      writer.name("localizedMessage")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.localizedMessage)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.status)

      writer.name("timestamp")
      // The timestamp goes back through the same scalar adapter, so the written form is what
      // fromJson parses.
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, `value`.timestamp)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
    }
  }
}

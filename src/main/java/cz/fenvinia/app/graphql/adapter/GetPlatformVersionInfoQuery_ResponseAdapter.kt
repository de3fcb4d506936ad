/*
 * Converts the JSON response of GetPlatformVersionInfoQuery into its generated model classes and
 * back, with one Adapter object for each nested selection. Reading starts at Data, which passes
 * the platformsVersionInfo object to PlatformsVersionInfo. That adapter reads __typename first,
 * then rewinds and reads the same object again through OnPlatformsVersionInfoV1Payload or
 * OnErrorV1Payload, whichever fragment the typename selects. Those fragment adapters hand their
 * nested objects to UpdateDescription and Error. Each fromJson collects fields into local
 * nullables and throws through missingField for any required field that never arrived, and each
 * toJson writes the same fields back in RESPONSE_NAMES order.
 */
package cz.fenvinia.app.graphql.adapter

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

import cz.fenvinia.app.graphql.GetPlatformVersionInfoQuery
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload
import cz.fenvinia.graphql.gwd.type.adapter.ErrorTypeV1Payload_ResponseAdapter
import cz.fenvinia.graphql.gwd.type.adapter.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter

import java.time.OffsetDateTime

object GetPlatformVersionInfoQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object, whose only field is the required, polymorphic
   * platformsVersionInfo result.
   */
  object Data : Adapter<GetPlatformVersionInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformVersionInfoQuery.Data {
      var platformsVersionInfo: GetPlatformVersionInfoQuery.PlatformsVersionInfo? = null
      while (true) {
        // selectName gives the position of the current field within RESPONSE_NAMES, so 0 means
        // platformsVersionInfo, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before PlatformsVersionInfo parses it, and
          // the reader.rewind() calls in PlatformsVersionInfo.fromJson depend on that buffering.
          0 -> platformsVersionInfo = PlatformsVersionInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without platformsVersionInfo fails here rather than
      // building Data with a null, and the compiler treats the variable as non-null below.
      if (platformsVersionInfo == null) missingField(reader, "platformsVersionInfo")
      return GetPlatformVersionInfoQuery.Data(
        platformsVersionInfo = platformsVersionInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlatformVersionInfoQuery.Data) {
      writer.name("platformsVersionInfo")
      // The object wrapper opens and closes the nested JSON object, so PlatformsVersionInfo.toJson
      // only has to write its fields into it.
      PlatformsVersionInfo.obj(true).toJson(writer, customScalarAdapters, value.platformsVersionInfo)
    }

    private val RESPONSE_NAMES: List<String> = listOf("platformsVersionInfo")
  }

  /**
   * Reads a polymorphic object in which the typename decides which of the two fragment models gets
   * filled; a typename matching neither leaves both fragments null.
   */
  object PlatformsVersionInfo : Adapter<GetPlatformVersionInfoQuery.PlatformsVersionInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformVersionInfoQuery.PlatformsVersionInfo {
      var __typename: String? = null
      var onPlatformsVersionInfoV1Payload: GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload? = null
      var onErrorV1Payload: GetPlatformVersionInfoQuery.OnErrorV1Payload? = null
      // This first pass collects only __typename, and the fragment fields are read by the rewound
      // passes below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required because the fragment choice depends on it, and its absence raises
      // IllegalStateException rather than going through missingField.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Each fragment is read from the start of the object again, matched by its typename
      if (possibleTypes("PlatformsVersionInfoV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the start of the buffered object, because the first pass may
        // already have read past this fragment's fields.
        reader.rewind()
        onPlatformsVersionInfoV1Payload = OnPlatformsVersionInfoV1Payload.fromJson(reader, customScalarAdapters)
      }
      // This is a separate test, not an else branch; because the two type names differ, at most
      // one of the two fragments matches a given typename.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onErrorV1Payload = OnErrorV1Payload.fromJson(reader, customScalarAdapters)
      }
      return GetPlatformVersionInfoQuery.PlatformsVersionInfo(
        __typename = __typename,
        onPlatformsVersionInfoV1Payload = onPlatformsVersionInfoV1Payload,
        onErrorV1Payload = onErrorV1Payload
      )
    }

    /**
     * Writes __typename and then the fields of whichever fragment is present straight into the
     * same JSON object, giving the flat shape that fromJson reads; a null fragment writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlatformVersionInfoQuery.PlatformsVersionInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onPlatformsVersionInfoV1Payload?.let { OnPlatformsVersionInfoV1Payload.toJson(writer, customScalarAdapters, it) }
      value.onErrorV1Payload?.let { OnErrorV1Payload.toJson(writer, customScalarAdapters, it) }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Fields selected when the object is a PlatformsVersionInfoV1Payload: a required isOutdated flag
   * and an optional update description.
   */
  object OnPlatformsVersionInfoV1Payload : Adapter<GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload {
      var isOutdated: Boolean? = null
      var updateDescription: GetPlatformVersionInfoQuery.UpdateDescription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isOutdated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as a Kotlin null, which is why updateDescription
          // is the only field here with no missingField check; unbuffered obj() is enough because
          // UpdateDescription never rewinds.
          1 -> updateDescription = UpdateDescription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The local is nullable only so that absence can be detected, and missingField throws if the
      // flag never appeared in the object.
      if (isOutdated == null) missingField(reader, "isOutdated")
      return GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload(
        isOutdated = isOutdated,
        updateDescription = updateDescription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload) {
      writer.name("isOutdated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOutdated)
      writer.name("updateDescription")
      // A null description is written as an explicit JSON null, not left out.
      UpdateDescription.obj().nullable().toJson(writer, customScalarAdapters, value.updateDescription)
    }

    private val RESPONSE_NAMES: List<String> = listOf("isOutdated", "updateDescription")
  }

  /**
   * All five fields are required: features is a list of non-null strings, and outdatedType is read
   * by the adapter generated for its schema type.
   */
  object UpdateDescription : Adapter<GetPlatformVersionInfoQuery.UpdateDescription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformVersionInfoQuery.UpdateDescription {
      var title: String? = null
      var description: String? = null
      var features: List<String>? = null
      var featuresTitle: String? = null
      var outdatedType: PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() expects a JSON array and reads each element with StringAdapter; an empty array
          // gives an empty list, which still passes the null check below.
          2 -> features = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> featuresTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> outdatedType = PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in field order and missingField throws on the first failure, so the first
      // absent field is the one reported.
      if (title == null) missingField(reader, "title")
      if (description == null) missingField(reader, "description")
      if (features == null) missingField(reader, "features")
      if (featuresTitle == null) missingField(reader, "featuresTitle")
      if (outdatedType == null) missingField(reader, "outdatedType")
      return GetPlatformVersionInfoQuery.UpdateDescription(
        title = title,
        description = description,
        features = features,
        featuresTitle = featuresTitle,
        outdatedType = outdatedType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlatformVersionInfoQuery.UpdateDescription) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("features")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.features)
      writer.name("featuresTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.featuresTitle)
      writer.name("outdatedType")
      PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter.toJson(writer, customScalarAdapters, value.outdatedType)
    }

    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "features", "featuresTitle", "outdatedType")
  }

  /**
   * Fields selected when the object is an ErrorV1Payload: a required list of error entries.
   */
  object OnErrorV1Payload : Adapter<GetPlatformVersionInfoQuery.OnErrorV1Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformVersionInfoQuery.OnErrorV1Payload {
      var errors: List<GetPlatformVersionInfoQuery.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is a separate object, read by the Error adapter in response order.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (errors == null) missingField(reader, "errors")
      return GetPlatformVersionInfoQuery.OnErrorV1Payload(
        errors = errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlatformVersionInfoQuery.OnErrorV1Payload) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }

    private val RESPONSE_NAMES: List<String> = listOf("errors")
  }

  /**
   * One error entry whose eight fields are all required, with timestamp converted to an
   * OffsetDateTime by JavaOffsetDateTimeAdapter.
   */
  object Error : Adapter<GetPlatformVersionInfoQuery.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformVersionInfoQuery.Error {
      var type: ErrorTypeV1Payload? = null
      var correlationId: String? = null
      var detail: String? = null
      var instance: String? = null
      var localizedMessage: String? = null
      var status: String? = null
      var timestamp: OffsetDateTime? = null
      var title: String? = null
      // Keys may arrive in any order, since each index from 0 to 7 fills only its own local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ErrorTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> correlationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> detail = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> instance = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> localizedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          6 ->
            timestamp = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          7 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in declaration order, so with both type and title absent only type is reported,
      // because missingField throws on the first.
      if (type == null) missingField(reader, "type")
      if (correlationId == null) missingField(reader, "correlationId")
      if (detail == null) missingField(reader, "detail")
      if (instance == null) missingField(reader, "instance")
      if (localizedMessage == null) missingField(reader, "localizedMessage")
      if (status == null) missingField(reader, "status")
      if (timestamp == null) missingField(reader, "timestamp")
      if (title == null) missingField(reader, "title")
      return GetPlatformVersionInfoQuery.Error(
        type = type,
        correlationId = correlationId,
        detail = detail,
        instance = instance,
        localizedMessage = localizedMessage,
        status = status,
        timestamp = timestamp,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlatformVersionInfoQuery.Error) {
      writer.name("type")
      ErrorTypeV1Payload_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("correlationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
      writer.name("detail")
      StringAdapter.toJson(writer, customScalarAdapters, value.detail)
      writer.name("instance")
      StringAdapter.toJson(writer, customScalarAdapters, value.instance)
      writer.name("localizedMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.localizedMessage)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("timestamp")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * The position of each name is its branch number in fromJson's when, so inserting a name
     * shifts every later index and the branches must be renumbered with it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "correlationId", "detail", "instance", "localizedMessage", "status", "timestamp", "title")
  }
}

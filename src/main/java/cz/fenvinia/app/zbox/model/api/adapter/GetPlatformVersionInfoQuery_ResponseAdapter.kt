/*
 * Converts the JSON response of the platform version info query into GetPlatformVersionInfoQuery
 * model objects and back, with one adapter object per nested selection. Reading starts at Data,
 * which opens the buffered platformsVersionInfo object. PlatformsVersionInfo reads __typename,
 * then rewinds and lets each matching fragment adapter (OnPlatformsVersionInfoV1Payload,
 * OnErrorV1Payload) read that same object again. Those hand the nested updateDescription and
 * errors values to UpdateDescription and Error. Every adapter walks its fields with selectName
 * against its RESPONSE_NAMES list and fails when a required field is absent, and its toJson writes
 * named fields in the same order.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

import cz.fenvinia.app.zbox.model.api.GetPlatformVersionInfoQuery
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.adapter.ErrorTypeV1Payload_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.type.adapter.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter

import java.time.OffsetDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION", "DIVISION_BY_ZERO", "REDUNDANT_ELSE_IN_WHEN")
/**
 * The nested adapter objects hold no mutable state, so the same instance serves every response.
 */
public object GetPlatformVersionInfoQuery_ResponseAdapter {
  public object Data : Adapter<GetPlatformVersionInfoQuery.Data> {
    /**
     * selectName returns a position in this list, so the branch numbers in fromJson depend on its
     * order: index 0 here is platformsVersionInfo.
     */
    public val RESPONSE_NAMES: List<String> = listOf("platformsVersionInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.Data {
      var _platformsVersionInfo: GetPlatformVersionInfoQuery.PlatformsVersionInfo? = null
      while (true) {
        // The loop keeps reading while selectName yields a listed index and stops on any other
        // result, which ends the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that PlatformsVersionInfo can rewind the
          // reader and read it once per matching fragment.
          0 ->           _platformsVersionInfo =
              PlatformsVersionInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required: if no value was assigned in the loop, !! throws
      // NullPointerException here.
      val _platformsVersionInfo0 = _platformsVersionInfo!!
      return GetPlatformVersionInfoQuery.Data(
        platformsVersionInfo = _platformsVersionInfo0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.Data
    ) {
      // No beginObject or endObject is written here, so the caller must supply the braces around
      // this field.
      writer.name("platformsVersionInfo")
      // obj(true) wraps the fields written by PlatformsVersionInfo.toJson in their own object
      // braces.
      PlatformsVersionInfo.obj(true).toJson(writer, customScalarAdapters,
          value.platformsVersionInfo)
    }
  }

  /**
   * The result always keeps __typename and sets each fragment property only when its type
   * condition matched, leaving it null otherwise.
   */
  public object PlatformsVersionInfo : Adapter<GetPlatformVersionInfoQuery.PlatformsVersionInfo> {
    /**
     * Only __typename is selected at this level; the payload fields are read afterwards by the
     * fragment adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.PlatformsVersionInfo {
      var __typename: String? = null

      var _onPlatformsVersionInfoV1Payload: GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload? =
          null
      var _onErrorV1Payload: GetPlatformVersionInfoQuery.OnErrorV1Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename0 = __typename

      // check throws IllegalStateException with this message, since without a type name no
      // fragment can be chosen.
      check(__typename0 != null) { "__typename was not found" }

      val __typename1 = __typename0

      // Read each fragment only when the concrete type matches its type condition
      if (possibleTypes("PlatformsVersionInfoV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename1, customScalarAdapters.adapterContext, null)) {
        // Each fragment read is preceded by its own `reader.rewind()`, the second one included. Keep
        // each call paired with the fromJson that follows it.
        reader.rewind()
        _onPlatformsVersionInfoV1Payload = OnPlatformsVersionInfoV1Payload.fromJson(reader,
            customScalarAdapters)
      }
      // This test runs independently of the first one, so a type name in both sets would fill both
      // properties and one in neither leaves both null. Example: __typename "ErrorV1Payload" fails
      // the first test and passes this one, so only onErrorV1Payload is set.
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename1, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onErrorV1Payload = OnErrorV1Payload.fromJson(reader, customScalarAdapters)
      }
      return GetPlatformVersionInfoQuery.PlatformsVersionInfo(
        __typename = __typename1,
        onPlatformsVersionInfoV1Payload = _onPlatformsVersionInfoV1Payload,
        onErrorV1Payload = _onErrorV1Payload
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.PlatformsVersionInfo
    ) {
      // __typename goes first and the fragment fields follow flattened into the same object,
      // mirroring how fromJson read them from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragment properties are skipped, so an object that matched neither type condition is
      // written with __typename only.
      if (value.onPlatformsVersionInfoV1Payload != null) {
        OnPlatformsVersionInfoV1Payload.toJson(writer, customScalarAdapters,
            value.onPlatformsVersionInfoV1Payload)
      }
      if (value.onErrorV1Payload != null) {
        OnErrorV1Payload.toJson(writer, customScalarAdapters, value.onErrorV1Payload)
      }
    }
  }

  /**
   * Called directly rather than through obj(), because it reads fields of the object that
   * PlatformsVersionInfo already opened and rewound.
   */
  public object OnPlatformsVersionInfoV1Payload :
      Adapter<GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload> {
    /**
     * Indices 0 and 1 in fromJson correspond to isOutdated and updateDescription in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isOutdated", "updateDescription")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload {
      var _isOutdated: Boolean? = null
      var _updateDescription: GetPlatformVersionInfoQuery.UpdateDescription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isOutdated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // This is the only field read through the extra `nullable()` wrapper, which matches its
          // nullable type.
          1 -> _updateDescription =
              UpdateDescription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isOutdated is required; updateDescription stays null both when it was JSON null and when
      // it never appeared.
      val _isOutdated0 = _isOutdated!!
      return GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload(
        isOutdated = _isOutdated0,
        updateDescription = _updateDescription
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload
    ) {
      writer.name("isOutdated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOutdated)
      writer.name("updateDescription")
      // nullable() writes JSON null when updateDescription is null, so the key is present in the
      // output either way.
      UpdateDescription.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateDescription)
    }
  }

  /**
   * Like the other fragment adapter, it reads fields of the already opened parent object after a
   * rewind.
   */
  public object OnErrorV1Payload : Adapter<GetPlatformVersionInfoQuery.OnErrorV1Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.OnErrorV1Payload {
      var _errors: List<GetPlatformVersionInfoQuery.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element as an object through Error;
          // neither the list nor its elements go through nullable().
          0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errors must be present; an empty array still passes and yields an empty list.
      val _errors0 = _errors!!
      return GetPlatformVersionInfoQuery.OnErrorV1Payload(
        errors = _errors0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.OnErrorV1Payload
    ) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object UpdateDescription : Adapter<GetPlatformVersionInfoQuery.UpdateDescription> {
    /**
     * The branch numbers 0 to 4 in fromJson follow this order, so reordering the list without
     * renumbering would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "description", "features",
        "featuresTitle", "outdatedType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.UpdateDescription {
      var _title: String? = null
      var _description: String? = null
      var _features: List<String>? = null
      var _featuresTitle: String? = null
      var _outdatedType: PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // features is read as a list of non-null strings.
          2 -> _features = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> _featuresTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // outdatedType is decoded by its own response adapter from the type package rather than
          // by StringAdapter.
          4 ->
              _outdatedType =
              PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required; the first one missing, checked in this order, throws
      // NullPointerException before the model is built.
      val _title0 = _title!!
      val _description0 = _description!!
      val _features0 = _features!!
      val _featuresTitle0 = _featuresTitle!!
      val _outdatedType0 = _outdatedType!!
      return GetPlatformVersionInfoQuery.UpdateDescription(
        title = _title0,
        description = _description0,
        features = _features0,
        featuresTitle = _featuresTitle0,
        outdatedType = _outdatedType0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.UpdateDescription
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("features")
      // The list adapter writes the strings back as a JSON array.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.features)
      writer.name("featuresTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.featuresTitle)
      writer.name("outdatedType")
      PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.outdatedType)
    }
  }

  public object Error : Adapter<GetPlatformVersionInfoQuery.Error> {
    /**
     * These eight names map to indices 0 to 7 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "correlationId", "detail", "instance",
        "localizedMessage", "status", "timestamp", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformVersionInfoQuery.Error {
      var _type: ErrorTypeV1Payload? = null
      var _correlationId: String? = null
      var _detail: String? = null
      var _instance: String? = null
      var _localizedMessage: String? = null
      var _status: String? = null
      // status is kept as a String and timestamp as an OffsetDateTime, matching the adapters used
      // to read them.
      var _timestamp: OffsetDateTime? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = ErrorTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _correlationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _detail = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _instance = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _localizedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // JavaOffsetDateTimeAdapter turns the JSON string into an OffsetDateTime, so a value it
          // cannot parse fails here rather than later.
          6 -> _timestamp = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          7 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every error field is required; the first absent one, in this order, throws
      // NullPointerException.
      val _type0 = _type!!
      val _correlationId0 = _correlationId!!
      val _detail0 = _detail!!
      val _instance0 = _instance!!
      val _localizedMessage0 = _localizedMessage!!
      val _status0 = _status!!
      val _timestamp0 = _timestamp!!
      val _title0 = _title!!
      return GetPlatformVersionInfoQuery.Error(
        type = _type0,
        correlationId = _correlationId0,
        detail = _detail0,
        instance = _instance0,
        localizedMessage = _localizedMessage0,
        status = _status0,
        timestamp = _timestamp0,
        title = _title0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformVersionInfoQuery.Error
    ) {
      writer.name("type")
      // The error type is written back through the same type adapter that decoded it.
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
      // The OffsetDateTime is written back as a string through the same adapter that parsed it.
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}

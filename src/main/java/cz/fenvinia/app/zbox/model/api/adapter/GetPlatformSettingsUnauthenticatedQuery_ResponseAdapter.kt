/*
 * Converts the JSON response of the unauthenticated platform-settings query into its generated
 * types and back. The structure mirrors the authenticated adapter. Data reads the one required
 * root field, and PlatformsSettingsUnauthenticated reads __typename, rewinds, and sends the object
 * to the V1 payload adapter or the shared error fragment adapter. The V1 payload differs in that
 * it carries an optional systemMessage alongside one required flag.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import cz.fenvinia.app.zbox.model.api.GetPlatformSettingsUnauthenticatedQuery
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
public object GetPlatformSettingsUnauthenticatedQuery_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  public object Data : Adapter<GetPlatformSettingsUnauthenticatedQuery.Data> {
    /**
     * This single name is matched by index 0 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("platformsSettingsUnauthenticated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformSettingsUnauthenticatedQuery.Data {
      var _platformsSettingsUnauthenticated: GetPlatformSettingsUnauthenticatedQuery.PlatformsSettingsUnauthenticated? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered through obj(true), which the rewind calls in
          // PlatformsSettingsUnauthenticated.fromJson need.
          0 -> _platformsSettingsUnauthenticated = PlatformsSettingsUnauthenticated.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without this field throws a NullPointerException at the !!.
      return GetPlatformSettingsUnauthenticatedQuery.Data(
        platformsSettingsUnauthenticated = _platformsSettingsUnauthenticated!!
      )
    }

    /**
     * The obj wrapper adds the braces, so this writes only the name and hands the value to the
     * delegate.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlatformSettingsUnauthenticatedQuery.Data) {
      writer.name("platformsSettingsUnauthenticated")
      PlatformsSettingsUnauthenticated.obj(true).toJson(writer,
          customScalarAdapters, value.platformsSettingsUnauthenticated)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnPlatformsSettingsUnauthenticatedV1Payload :
      Adapter<GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload> {
    /**
     * Index 0 is systemMessage and index 1 is the flag, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("systemMessage",
        "isFeatureAccountsAuthenticationWithEmailEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload {
      var _systemMessage: String? = null
      var _isFeatureAccountsAuthenticationWithEmailEnabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, so the message may be null both when
          // it is sent as null and when it is absent.
          0 -> _systemMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isFeatureAccountsAuthenticationWithEmailEnabled =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the flag is forced with !!, so a missing flag fails while a missing systemMessage is
      // allowed.
      return GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload(
        systemMessage = _systemMessage,
        isFeatureAccountsAuthenticationWithEmailEnabled =
            _isFeatureAccountsAuthenticationWithEmailEnabled!!
      )
    }

    /**
     * Emits both pairs into the object the caller opened, writing systemMessage even when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload) {
      writer.name("systemMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.systemMessage)
      writer.name("isFeatureAccountsAuthenticationWithEmailEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeatureAccountsAuthenticationWithEmailEnabled)
    }
  }

  @StabilityInferred(parameters = 0)
  public object PlatformsSettingsUnauthenticated :
      Adapter<GetPlatformSettingsUnauthenticatedQuery.PlatformsSettingsUnauthenticated> {
    /**
     * Only __typename is read in the first pass; the remaining fields are read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformSettingsUnauthenticatedQuery.PlatformsSettingsUnauthenticated {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename, the parse stops here with IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      var onPlatformsSettingsUnauthenticatedV1Payload:
          GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload? =
          null
      // Example: __typename "PlatformsSettingsUnauthenticatedV1Payload" fills this part and leaves
      // the error part null.
      if (possibleTypes("PlatformsSettingsUnauthenticatedV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // This returns to the start of the buffered object, because the loop above has already
        // consumed its fields.
        reader.rewind()
        onPlatformsSettingsUnauthenticatedV1Payload =
            OnPlatformsSettingsUnauthenticatedV1Payload.fromJson(reader, customScalarAdapters)
      }
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // This is checked independently of the V1 case, so an unrecognised typename yields a value
      // with both parts null.
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      // The typename is passed through even when no part matched, so callers can still tell which
      // type came back.
      return GetPlatformSettingsUnauthenticatedQuery.PlatformsSettingsUnauthenticated(
        __typename = __typename,
        onPlatformsSettingsUnauthenticatedV1Payload = onPlatformsSettingsUnauthenticatedV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * The typename comes first, then the fields of the non-null part, into the same object, which
     * matches what fromJson expects when it reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlatformSettingsUnauthenticatedQuery.PlatformsSettingsUnauthenticated) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPlatformsSettingsUnauthenticatedV1Payload != null) {
        OnPlatformsSettingsUnauthenticatedV1Payload.toJson(writer, customScalarAdapters,
            value.onPlatformsSettingsUnauthenticatedV1Payload)
      }
      // The error fragment adapter is shared with the authenticated query, so changing its fields
      // affects both queries.
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }
}

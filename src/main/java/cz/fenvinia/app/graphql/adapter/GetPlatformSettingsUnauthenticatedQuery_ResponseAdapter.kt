/*
 * Converts the JSON response of the unauthenticated platform-settings query to and from model
 * classes, using the same three levels as the authenticated adapter. Data requires the root
 * platformsSettingsUnauthenticated object. PlatformsSettingsUnauthenticated reads __typename from
 * a buffered copy, then rewinds and hands the object to the V1 payload adapter or the shared error
 * fragment. OnPlatformsSettingsUnauthenticatedV1Payload reads a system message and one feature
 * flag. toJson walks the same levels and writes each level's fields back flat inside one object.
 */
package cz.fenvinia.app.graphql.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.app.graphql.GetPlatformSettingsUnauthenticatedQuery
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object GetPlatformSettingsUnauthenticatedQuery_ResponseAdapter {
  object Data : Adapter<GetPlatformSettingsUnauthenticatedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformSettingsUnauthenticatedQuery.Data {
      var platformsSettingsUnauthenticated:
          GetPlatformSettingsUnauthenticatedQuery.PlatformsSettingsUnauthenticated? = null
      while (true) {
        // Keys are matched by their index in RESPONSE_NAMES, and any other result from selectName
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is needed because the nested adapter rewinds the reader to
          // parse the object a second time.
          0 -> platformsSettingsUnauthenticated = PlatformsSettingsUnauthenticated.obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null root object is rejected through missingField.
      if (platformsSettingsUnauthenticated == null) {
        missingField(reader, "platformsSettingsUnauthenticated")
      }
      return GetPlatformSettingsUnauthenticatedQuery.Data(
          platformsSettingsUnauthenticated = platformsSettingsUnauthenticated
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformSettingsUnauthenticatedQuery.Data,
    ) {
      writer.name("platformsSettingsUnauthenticated")
      // The buffered wrapper writes the object boundaries, and the nested adapter writes only
      // names and values inside them.
      PlatformsSettingsUnauthenticated.obj(true).toJson(writer, customScalarAdapters, value.platformsSettingsUnauthenticated)
    }

    private val RESPONSE_NAMES: List<String> = listOf("platformsSettingsUnauthenticated")
  }

  object PlatformsSettingsUnauthenticated :
      Adapter<GetPlatformSettingsUnauthenticatedQuery.PlatformsSettingsUnauthenticated> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformSettingsUnauthenticatedQuery.PlatformsSettingsUnauthenticated {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which type-specific adapter runs, so if it is absent, parsing stops
      // with an IllegalStateException.
      checkNotNull(typename) {
        "__typename was not found"
      }
      var onPlatformsSettingsUnauthenticatedV1Payload:
          GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload? = null
      // A typename of "PlatformsSettingsUnauthenticatedV1Payload" fills only this field and
      // "ErrorV1Payload" fills only the error fragment; any other typename leaves both null.
      if (possibleTypes("PlatformsSettingsUnauthenticatedV1Payload").evaluate(
              customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the first field so the payload adapter can read keys that came
        // before or after __typename.
        reader.rewind()
        onPlatformsSettingsUnauthenticatedV1Payload = OnPlatformsSettingsUnauthenticatedV1Payload.fromJson(reader, customScalarAdapters)
      }
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(
              customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return GetPlatformSettingsUnauthenticatedQuery.PlatformsSettingsUnauthenticated(
        __typename = typename,
        onPlatformsSettingsUnauthenticatedV1Payload = onPlatformsSettingsUnauthenticatedV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformSettingsUnauthenticatedQuery.PlatformsSettingsUnauthenticated,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null branch is written, and its fields are added to the object that already
      // holds __typename.
      if (value.onPlatformsSettingsUnauthenticatedV1Payload
          != null) {
        OnPlatformsSettingsUnauthenticatedV1Payload.toJson(writer, customScalarAdapters, value.onPlatformsSettingsUnauthenticatedV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnPlatformsSettingsUnauthenticatedV1Payload :
      Adapter<GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload {
      // systemMessage is optional: if its key is missing or its value is null, it stays null, and
      // unlike the feature flag it gets no missingField check.
      var systemMessage: String? = null
      var isFeatureAccountsAuthenticationWithEmailEnabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here.
          0 -> systemMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFeatureAccountsAuthenticationWithEmailEnabled =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the feature flag is checked, so a payload holding just
      // isFeatureAccountsAuthenticationWithEmailEnabled: false is valid and yields systemMessage =
      // null.
      if (isFeatureAccountsAuthenticationWithEmailEnabled == null) {
        missingField(reader, "isFeatureAccountsAuthenticationWithEmailEnabled")
      }
      return GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload(
          systemMessage = systemMessage,
          isFeatureAccountsAuthenticationWithEmailEnabled =
          isFeatureAccountsAuthenticationWithEmailEnabled,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload,
    ) {
      writer.name("systemMessage")
      // A null systemMessage is written as an explicit JSON null rather than left out, so the key
      // is always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.systemMessage)
      writer.name("isFeatureAccountsAuthenticationWithEmailEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeatureAccountsAuthenticationWithEmailEnabled)
    }

    /**
     * Index 0 is systemMessage and index 1 is the feature flag, matching the branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("systemMessage",
        "isFeatureAccountsAuthenticationWithEmailEnabled")
  }
}

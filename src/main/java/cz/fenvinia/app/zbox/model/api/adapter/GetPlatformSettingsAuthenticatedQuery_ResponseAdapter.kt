/*
 * Converts the JSON response of the authenticated platform-settings query into its generated
 * Kotlin types and back. Data reads the root field and hands its object to
 * PlatformsSettingsAuthenticated. That adapter reads __typename first, then rewinds and parses the
 * same object again with the adapter whose type matches. A V1 payload goes to
 * OnPlatformsSettingsAuthenticatedV1Payload, which reads four flags, and an error payload goes to
 * the shared DataErrorV1PayloadFragment adapter. Writing follows the same path, with the matched
 * part's fields written into the same JSON object.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import cz.fenvinia.app.zbox.model.api.GetPlatformSettingsAuthenticatedQuery
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
public object GetPlatformSettingsAuthenticatedQuery_ResponseAdapter {

  /**
   * Root adapter; the response data holds exactly one field, and that field is required.
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<GetPlatformSettingsAuthenticatedQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, and the when branches below
     * depend on it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("platformsSettingsAuthenticated")

    /**
     * Loops until selectName stops returning a known index, then builds Data from what it
     * collected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformSettingsAuthenticatedQuery.Data {
      var _platformsSettingsAuthenticated: GetPlatformSettingsAuthenticatedQuery.PlatformsSettingsAuthenticated? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps the adapter so the nested object is buffered, which lets
          // PlatformsSettingsAuthenticated.fromJson call reader.rewind() and read it a second
          // time.
          0 -> _platformsSettingsAuthenticated = PlatformsSettingsAuthenticated.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the !! throws a NullPointerException rather than returning
      // partial data.
      return GetPlatformSettingsAuthenticatedQuery.Data(
        platformsSettingsAuthenticated = _platformsSettingsAuthenticated!!
      )
    }

    /**
     * Writes only the field name and lets the obj wrapper open and close the nested object around
     * the delegate's output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlatformSettingsAuthenticatedQuery.Data) {
      writer.name("platformsSettingsAuthenticated")
      PlatformsSettingsAuthenticated.obj(true).toJson(writer,
          customScalarAdapters, value.platformsSettingsAuthenticated)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnPlatformsSettingsAuthenticatedV1Payload :
      Adapter<GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload> {
    /**
     * Index 0 to 3 here match branches 0 to 3 in fromJson, so reordering this list means
     * renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isFeatureZBoxDropOffEnabled",
        "isFeaturePacketsDelegationEnabled", "isFeaturePaymentsPayUCardManagementViewEnabled",
        "isFeatureRateStoreEnabled")

    /**
     * Each flag starts as null and is set only when its name is selected, so a flag's absence
     * stays visible until construction.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload {
      var _isFeatureZBoxDropOffEnabled: Boolean? = null
      var _isFeaturePacketsDelegationEnabled: Boolean? = null
      var _isFeaturePaymentsPayUCardManagementViewEnabled: Boolean? = null
      var _isFeatureRateStoreEnabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isFeatureZBoxDropOffEnabled = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _isFeaturePacketsDelegationEnabled = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _isFeaturePaymentsPayUCardManagementViewEnabled = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _isFeatureRateStoreEnabled = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All four flags are required: if any of them is missing, its !! throws, even when the other
      // three are present.
      return GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload(
        isFeatureZBoxDropOffEnabled = _isFeatureZBoxDropOffEnabled!!,
        isFeaturePacketsDelegationEnabled = _isFeaturePacketsDelegationEnabled!!,
        isFeaturePaymentsPayUCardManagementViewEnabled =
            _isFeaturePaymentsPayUCardManagementViewEnabled!!,
        isFeatureRateStoreEnabled = _isFeatureRateStoreEnabled!!
      )
    }

    /**
     * Writes the four name/value pairs with no begin or end of object, because the caller has
     * already opened the object these fields belong to.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload) {
      writer.name("isFeatureZBoxDropOffEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatureZBoxDropOffEnabled)
      writer.name("isFeaturePacketsDelegationEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeaturePacketsDelegationEnabled)
      writer.name("isFeaturePaymentsPayUCardManagementViewEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeaturePaymentsPayUCardManagementViewEnabled)
      writer.name("isFeatureRateStoreEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatureRateStoreEnabled)
    }
  }

  @StabilityInferred(parameters = 0)
  public object PlatformsSettingsAuthenticated :
      Adapter<GetPlatformSettingsAuthenticatedQuery.PlatformsSettingsAuthenticated> {
    /**
     * Only __typename is read directly; every other field is left for the fragment adapters after
     * a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlatformSettingsAuthenticatedQuery.PlatformsSettingsAuthenticated {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException, because without it neither
      // branch below can be chosen.
      check(__typename != null) {
        "__typename was not found"
      }
      var onPlatformsSettingsAuthenticatedV1Payload: GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload? = null
      // Example: __typename "PlatformsSettingsAuthenticatedV1Payload" matches this list and fills
      // the V1 field, while "ErrorV1Payload" skips it and matches the next check instead.
      if (possibleTypes("PlatformsSettingsAuthenticatedV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The loop above has already moved past the fields, so rewinding to the start of the
        // buffered object lets the fragment adapter see every field.
        reader.rewind()
        onPlatformsSettingsAuthenticatedV1Payload =
            OnPlatformsSettingsAuthenticatedV1Payload.fromJson(reader, customScalarAdapters)
      }
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // This check is separate from the one above, so for a typename that neither list contains,
      // both parts stay null.
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      // Each possibleTypes list names a different type, so at most one of the two parts is set.
      return GetPlatformSettingsAuthenticatedQuery.PlatformsSettingsAuthenticated(
        __typename = __typename,
        onPlatformsSettingsAuthenticatedV1Payload = onPlatformsSettingsAuthenticatedV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * Writes __typename and then the fields of whichever part is non-null, all into one flat
     * object, which mirrors how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlatformSettingsAuthenticatedQuery.PlatformsSettingsAuthenticated) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPlatformsSettingsAuthenticatedV1Payload != null) {
        OnPlatformsSettingsAuthenticatedV1Payload.toJson(writer, customScalarAdapters,
            value.onPlatformsSettingsAuthenticatedV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }
}

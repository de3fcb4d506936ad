/*
 * Converts the JSON response of the authenticated platform-settings query to and from its Kotlin
 * model classes, with one adapter object for each level of the result. Data reads the single root
 * field and passes its object to PlatformsSettingsAuthenticated. That adapter buffers the object,
 * reads __typename, then rewinds and parses the same object again through whichever type-specific
 * adapter matches: the V1 settings payload or the shared error fragment.
 * OnPlatformsSettingsAuthenticatedV1Payload reads six required fields, one of them a list parsed
 * by FeatureRedirectionSettingsAllowedCountry. Each toJson writes the same field names back in a
 * fixed order, so its output has the shape fromJson expects.
 */
package cz.fenvinia.app.graphql.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.app.graphql.GetPlatformSettingsAuthenticatedQuery
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object GetPlatformSettingsAuthenticatedQuery_ResponseAdapter {
  /**
   * Root adapter: the response must contain platformsSettingsAuthenticated, or parsing fails.
   */
  object Data : Adapter<GetPlatformSettingsAuthenticatedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformSettingsAuthenticatedQuery.Data {
      var platformsSettingsAuthenticated:
          GetPlatformSettingsAuthenticatedQuery.PlatformsSettingsAuthenticated? = null
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
        // ends the loop, so positions in that list must match the branch numbers here. If a key
        // appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, which the nested adapter needs because it
          // calls reader.rewind() to read that object more than once.
          0 -> platformsSettingsAuthenticated = PlatformsSettingsAuthenticated.obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null root field is reported through missingField instead of building a Data
      // with a null value.
      if (platformsSettingsAuthenticated == null) {
        missingField(reader, "platformsSettingsAuthenticated")
      }
      return GetPlatformSettingsAuthenticatedQuery.Data(
          platformsSettingsAuthenticated = platformsSettingsAuthenticated
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformSettingsAuthenticatedQuery.Data,
    ) {
      writer.name("platformsSettingsAuthenticated")
      // The same buffered wrapper as in fromJson opens and closes the JSON object around the
      // fields the nested adapter writes.
      PlatformsSettingsAuthenticated.obj(true).toJson(writer, customScalarAdapters, value.platformsSettingsAuthenticated)
    }

    /**
     * This is the only key this level reads, and its index 0 is the branch in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("platformsSettingsAuthenticated")
  }

  object PlatformsSettingsAuthenticated :
      Adapter<GetPlatformSettingsAuthenticatedQuery.PlatformsSettingsAuthenticated> {
    /**
     * Works out which concrete type the polymorphic field holds; fields other than __typename are
     * left for the type-specific adapters after a rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformSettingsAuthenticatedQuery.PlatformsSettingsAuthenticated {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither type check can be decided, so parsing stops with an
      // IllegalStateException carrying this message.
      checkNotNull(typename) {
        "__typename was not found"
      }
      var onPlatformsSettingsAuthenticatedV1Payload:
          GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload? = null
      // Each check names a different type. A typename of "ErrorV1Payload" fills only
      // dataErrorV1PayloadFragment and leaves this payload null, while an unrecognised typename
      // leaves both null and keeps only __typename.
      if (possibleTypes("PlatformsSettingsAuthenticatedV1Payload").evaluate(
              customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object so the payload adapter sees every field,
        // including those passed over while looking for __typename.
        reader.rewind()
        onPlatformsSettingsAuthenticatedV1Payload = OnPlatformsSettingsAuthenticatedV1Payload.fromJson(reader, customScalarAdapters)
      }
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(
              customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because the previous type check may already have read through the object.
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return GetPlatformSettingsAuthenticatedQuery.PlatformsSettingsAuthenticated(
        __typename = typename,
        onPlatformsSettingsAuthenticatedV1Payload = onPlatformsSettingsAuthenticatedV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformSettingsAuthenticatedQuery.PlatformsSettingsAuthenticated,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The type-specific adapters write their fields without opening an object of their own, so
      // these fields land in the same JSON object as __typename, matching the flat shape fromJson
      // reads.
      if (value.onPlatformsSettingsAuthenticatedV1Payload
          != null) {
        OnPlatformsSettingsAuthenticatedV1Payload.toJson(writer, customScalarAdapters, value.onPlatformsSettingsAuthenticatedV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnPlatformsSettingsAuthenticatedV1Payload :
      Adapter<GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload> {
    /**
     * All six fields are required, and keys may arrive in any order because each one is matched by
     * its index in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload {
      var isFeaturePacketsDelegationEnabled: Boolean? = null
      var isFeaturePaymentsPayUCardManagementViewEnabled: Boolean? = null
      var isFeatureRateStoreEnabled: Boolean? = null
      var isFeatureInsurancePromoEnabled: Boolean? = null
      var featureRedirectionSettingsAllowedCountries: List<GetPlatformSettingsAuthenticatedQuery.FeatureRedirectionSettingsAllowedCountry>? = null
      var isFeatureShowInsuranceInfoEnabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isFeaturePacketsDelegationEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFeaturePaymentsPayUCardManagementViewEnabled =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isFeatureRateStoreEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isFeatureInsurancePromoEnabled = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // obj() without buffering is enough here because entries are read only once. list()
          // expects a JSON array, and an empty array gives an empty list, which passes the null
          // check below.
          4 -> featureRedirectionSettingsAllowedCountries = FeatureRedirectionSettingsAllowedCountry.obj()
              .list().fromJson(reader, customScalarAdapters)
          5 -> isFeatureShowInsuranceInfoEnabled = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField ends parsing at the first failed check, so if several fields are absent, the
      // error names isFeaturePacketsDelegationEnabled first.
      if (isFeaturePacketsDelegationEnabled == null) {
        missingField(reader, "isFeaturePacketsDelegationEnabled")
      }
      if (isFeaturePaymentsPayUCardManagementViewEnabled == null) {
        missingField(reader, "isFeaturePaymentsPayUCardManagementViewEnabled")
      }
      if (isFeatureRateStoreEnabled == null) {
        missingField(reader, "isFeatureRateStoreEnabled")
      }
      if (isFeatureInsurancePromoEnabled == null) {
        missingField(reader, "isFeatureInsurancePromoEnabled")
      }
      if (featureRedirectionSettingsAllowedCountries == null) {
        missingField(reader, "featureRedirectionSettingsAllowedCountries")
      }
      if (isFeatureShowInsuranceInfoEnabled == null) {
        missingField(reader, "isFeatureShowInsuranceInfoEnabled")
      }
      return GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload(
          isFeaturePacketsDelegationEnabled = isFeaturePacketsDelegationEnabled,
          isFeaturePaymentsPayUCardManagementViewEnabled =
          isFeaturePaymentsPayUCardManagementViewEnabled,
          isFeatureRateStoreEnabled = isFeatureRateStoreEnabled,
          isFeatureInsurancePromoEnabled = isFeatureInsurancePromoEnabled,
          featureRedirectionSettingsAllowedCountries =
          featureRedirectionSettingsAllowedCountries,
          isFeatureShowInsuranceInfoEnabled = isFeatureShowInsuranceInfoEnabled,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload,
    ) {
      // Writes all six fields without conditions, in the same order as RESPONSE_NAMES.
      writer.name("isFeaturePacketsDelegationEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeaturePacketsDelegationEnabled)
      writer.name("isFeaturePaymentsPayUCardManagementViewEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeaturePaymentsPayUCardManagementViewEnabled)
      writer.name("isFeatureRateStoreEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeatureRateStoreEnabled)
      writer.name("isFeatureInsurancePromoEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeatureInsurancePromoEnabled)
      writer.name("featureRedirectionSettingsAllowedCountries")
      // Each list entry is written as its own object holding only country.
      FeatureRedirectionSettingsAllowedCountry.obj()
          .list().toJson(writer, customScalarAdapters,
          value.featureRedirectionSettingsAllowedCountries)
      writer.name("isFeatureShowInsuranceInfoEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeatureShowInsuranceInfoEnabled)
    }

    /**
     * The position of each name is the branch number used in fromJson, so reordering this list
     * means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isFeaturePacketsDelegationEnabled",
        "isFeaturePaymentsPayUCardManagementViewEnabled", "isFeatureRateStoreEnabled",
        "isFeatureInsurancePromoEnabled", "featureRedirectionSettingsAllowedCountries",
        "isFeatureShowInsuranceInfoEnabled")
  }

  object FeatureRedirectionSettingsAllowedCountry :
      Adapter<GetPlatformSettingsAuthenticatedQuery.FeatureRedirectionSettingsAllowedCountry> {
    /**
     * Each entry has a single required string, and an entry without country fails through
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlatformSettingsAuthenticatedQuery.FeatureRedirectionSettingsAllowedCountry {
      var country: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (country == null) {
        missingField(reader, "country")
      }
      return GetPlatformSettingsAuthenticatedQuery.FeatureRedirectionSettingsAllowedCountry(
          country = country
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPlatformSettingsAuthenticatedQuery.FeatureRedirectionSettingsAllowedCountry,
    ) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
    }

    private val RESPONSE_NAMES: List<String> = listOf("country")
  }
}

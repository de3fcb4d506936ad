/*
 * Converts the JSON response of GetZBoxDropOffConfigurationQuery to and from its Kotlin model
 * classes through Apollo's Adapter interface. Data reads the two top-level settings objects, and
 * each of their adapters hands every element of its settings array to Setting or Setting1. Each
 * fromJson loops over selectName with its RESPONSE_NAMES list, keeps each matched value in a
 * local, and builds the model once the loop breaks. Each toJson writes a name and then its value,
 * in the same order as RESPONSE_NAMES. The nested adapters are wrapped in obj(), which opens and
 * closes the JSON object around them.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.GetZBoxDropOffConfigurationQuery

object GetZBoxDropOffConfigurationQuery_ResponseAdapter {
  object Data : Adapter<GetZBoxDropOffConfigurationQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "authenticatedGeneralSettings",
        "anonymousGeneralSettings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetZBoxDropOffConfigurationQuery.Data {
      // Both locals start as null and are passed on unchanged if their field never appears, so a
      // response without either settings object still yields a Data.
      var authenticatedGeneralSettings: GetZBoxDropOffConfigurationQuery.AuthenticatedGeneralSettings?
              = null
      var anonymousGeneralSettings: GetZBoxDropOffConfigurationQuery.AnonymousGeneralSettings? =
              null

      while (true) {
        // The loop runs until selectName returns an index outside this list, and the else branch
        // then breaks out. If a name repeats, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and obj() reads the nested object
          // before delegating its fields to AuthenticatedGeneralSettings.
          0 -> authenticatedGeneralSettings =
              AuthenticatedGeneralSettings.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          1 -> anonymousGeneralSettings =
              AnonymousGeneralSettings.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return GetZBoxDropOffConfigurationQuery.Data(
        authenticatedGeneralSettings = authenticatedGeneralSettings,
        anonymousGeneralSettings = anonymousGeneralSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetZBoxDropOffConfigurationQuery.Data
    ) {
      // Each name call must come right before its value. Null settings are written as JSON null
      // through the nullable wrapper.
      writer.name("authenticatedGeneralSettings")
      AuthenticatedGeneralSettings.obj().nullable().toJson(writer, customScalarAdapters,
          value.authenticatedGeneralSettings)
      writer.name("anonymousGeneralSettings")
      AnonymousGeneralSettings.obj().nullable().toJson(writer, customScalarAdapters,
          value.anonymousGeneralSettings)
    }
  }

  object AuthenticatedGeneralSettings :
      Adapter<GetZBoxDropOffConfigurationQuery.AuthenticatedGeneralSettings> {
    /**
     * Maps indexes 0 to 3 onto the four fields read by the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "configuration",
        "settings",
        "featureDropOffEnabled",
        "featurePacketDelegationEnabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetZBoxDropOffConfigurationQuery.AuthenticatedGeneralSettings {
      // Unlike Data, every field here is required. Each local stays null until its name is seen
      // and is then unwrapped with !! below.
      var configuration: String? = null
      var settings: List<GetZBoxDropOffConfigurationQuery.Setting>? = null
      var featureDropOffEnabled: Boolean? = null
      var featurePacketDelegationEnabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> configuration = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and parses each element as an object through Setting, so an
          // empty array gives an empty list.
          1 -> settings = Setting.obj().list().fromJson(reader, customScalarAdapters)
          2 -> featureDropOffEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> featurePacketDelegationEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared in the object is still null here, and its !! throws a
      // NullPointerException instead of building a partial object.
      return GetZBoxDropOffConfigurationQuery.AuthenticatedGeneralSettings(
        configuration = configuration!!,
        settings = settings!!,
        featureDropOffEnabled = featureDropOffEnabled!!,
        featurePacketDelegationEnabled = featurePacketDelegationEnabled!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetZBoxDropOffConfigurationQuery.AuthenticatedGeneralSettings
    ) {
      writer.name("configuration")
      StringAdapter.toJson(writer, customScalarAdapters, value.configuration)
      writer.name("settings")
      // Writes the settings as a JSON array, one object per element, in list order.
      Setting.obj().list().toJson(writer, customScalarAdapters, value.settings)
      writer.name("featureDropOffEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.featureDropOffEnabled)
      writer.name("featurePacketDelegationEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.featurePacketDelegationEnabled)
    }
  }

  object AnonymousGeneralSettings :
      Adapter<GetZBoxDropOffConfigurationQuery.AnonymousGeneralSettings> {
    val RESPONSE_NAMES: List<String> = listOf(
        "configuration",
        "settings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetZBoxDropOffConfigurationQuery.AnonymousGeneralSettings {
      var configuration: String? = null
      // This list uses Setting1, not Setting, because the anonymous settings have their own
      // element type in the query model.
      var settings: List<GetZBoxDropOffConfigurationQuery.Setting1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> configuration = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> settings = Setting1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a missing configuration or settings fails here the same way
      // as in AuthenticatedGeneralSettings.
      return GetZBoxDropOffConfigurationQuery.AnonymousGeneralSettings(
        configuration = configuration!!,
        settings = settings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetZBoxDropOffConfigurationQuery.AnonymousGeneralSettings
    ) {
      writer.name("configuration")
      StringAdapter.toJson(writer, customScalarAdapters, value.configuration)
      writer.name("settings")
      Setting1.obj().list().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  /**
   * Reads one key/value pair from the anonymous settings array. Its code matches Setting,
   * differing only in the model type it builds.
   */
  object Setting1 : Adapter<GetZBoxDropOffConfigurationQuery.Setting1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetZBoxDropOffConfigurationQuery.Setting1 {
      var key: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both key and value must appear in every array element, or !! throws.
      return GetZBoxDropOffConfigurationQuery.Setting1(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetZBoxDropOffConfigurationQuery.Setting1
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads one key/value pair from the authenticated settings array. It keeps the same two-name
   * protocol as Setting1.
   */
  object Setting : Adapter<GetZBoxDropOffConfigurationQuery.Setting> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetZBoxDropOffConfigurationQuery.Setting {
      var key: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with !! if either key or value was missing from the element.
      return GetZBoxDropOffConfigurationQuery.Setting(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetZBoxDropOffConfigurationQuery.Setting
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

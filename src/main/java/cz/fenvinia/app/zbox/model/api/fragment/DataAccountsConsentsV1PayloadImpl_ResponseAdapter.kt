/*
 * Converts the consents payload between JSON and typed objects across four nested levels: the
 * payload holds sections, sections hold groups, and groups hold consents. Each fromJson walks the
 * keys of one object, puts each value into a nullable local, and builds the typed object only
 * after the loop ends. Nested levels are read and written by handing the child adapter to
 * obj().list(), so a single call on the root adapter covers the whole tree. Each toJson writes the
 * same field names back in a fixed order, and that order matches the adapter's RESPONSE_NAMES.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Every adapter here is a stateless object, so the same instance can be shared across calls and
 * threads of parsing without setup.
 */
object DataAccountsConsentsV1PayloadImpl_ResponseAdapter {
  /**
   * Reads and writes one consent entry, which has eight fields and all of them are required.
   */
  @StabilityInferred(parameters = 0)
  object Consent : Adapter<cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.Consent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.Consent {
      // Each local starts as null so that, after the loop, a key that never appeared in the JSON
      // can still be told apart from one that was read.
      var _order: Int? = null
      var _parentType: String? = null
      var _type: String? = null
      var _name: String? = null
      var _isRequired: Boolean? = null
      var _isGranted: Boolean? = null
      var _isVisible: Boolean? = null
      var _isEditable: Boolean? = null
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, and any result
        // outside 0..7 ends the loop. For example, the key "isGranted" is at index 5, so it goes
        // to _isGranted. Because of this, the branch numbers and the list order must always change
        // together.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _parentType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isGranted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a key never appeared, its local is still null and the !! throws NullPointerException at
      // this point, so a Consent is never built with fields missing.
      return cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.Consent(order = _order!!, parentType = _parentType!!,
          type = _type!!, name = _name!!, isRequired = _isRequired!!, isGranted = _isGranted!!,
          isVisible = _isVisible!!, isEditable = _isEditable!!)
    }

    /**
     * Writes only the name/value pairs, in RESPONSE_NAMES order. The braces around the object come
     * from the caller or from the obj() wrapper, which is why this method does not open or close
     * one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.Consent,
    ) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, `value`.order)
      writer.name("parentType")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.parentType)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.type)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isRequired)
      writer.name("isGranted")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isGranted)
      writer.name("isVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isVisible)
      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isEditable)
    }

    /**
     * The order of these names matters because fromJson treats each name's index as its branch
     * number.
     */
    val RESPONSE_NAMES: List<String> = listOf("order", "parentType", "type", "name",
        "isRequired", "isGranted", "isVisible", "isEditable")
  }

  /**
   * Adapter for a consent group, which carries its own flags, a list of analytics mode names and
   * the consents nested inside it.
   */
  @StabilityInferred(parameters = 0)
  object ConsentGroup : Adapter<cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.ConsentGroup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.ConsentGroup {
      var _order: Int? = null
      var _type: String? = null
      var _name: String? = null
      var _description: String? = null
      var _isRequired: Boolean? = null
      var _isGranted: Boolean? = null
      var _isEditable: Boolean? = null
      var _analyticsConsentModeNames: List<String>? = null
      var _consents: List<cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.Consent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isGranted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // analyticsConsentModeNames is read as a JSON array of strings. An empty array gives an
          // empty list, which is not null, so the later !! check still passes.
          7 -> _analyticsConsentModeNames = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          // list() walks the array, and obj() wraps each element in begin and end object calls
          // around Consent.fromJson. This is how the group's parse moves one level down.
          8 -> _consents = DataAccountsConsentsV1PayloadImpl_ResponseAdapter.Consent.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All nine fields are required. A group whose JSON leaves out either list key fails here
      // instead of getting a default value.
      return cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.ConsentGroup(order = _order!!, type = _type!!,
          name = _name!!, description = _description!!, isRequired = _isRequired!!, isGranted =
          _isGranted!!, isEditable = _isEditable!!, analyticsConsentModeNames =
          _analyticsConsentModeNames!!, consents = _consents!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.ConsentGroup,
    ) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, `value`.order)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.type)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.description)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isRequired)
      writer.name("isGranted")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isGranted)
      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isEditable)
      writer.name("analyticsConsentModeNames")
      // The strings are written back as a JSON array, the reverse of the read in branch 7.
      StringAdapter.list().toJson(writer, customScalarAdapters, `value`.analyticsConsentModeNames)
      writer.name("consents")
      // This is the write side of branch 8. It uses the same Consent adapter, so a group survives
      // a round trip with its consents in their original order.
      DataAccountsConsentsV1PayloadImpl_ResponseAdapter.Consent.obj().list().toJson(writer, customScalarAdapters, `value`.consents)
    }

    /**
     * There are nine names, and indexes 7 and 8 are the two list-valued fields that the branches
     * above handle with list().
     */
    val RESPONSE_NAMES: List<String> = listOf("order", "type", "name", "description",
        "isRequired", "isGranted", "isEditable", "analyticsConsentModeNames", "consents")
  }

  /**
   * Adapter for a consent section, which holds an ordering number, a name and its groups.
   */
  @StabilityInferred(parameters = 0)
  object ConsentSection : Adapter<cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.ConsentSection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.ConsentSection {
      var _order: Int? = null
      var _name: String? = null
      var _consentGroups: List<cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.ConsentGroup>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each group parses its own consents in turn, so reading one section goes two adapter
          // levels deep.
          2 -> _consentGroups =
              DataAccountsConsentsV1PayloadImpl_ResponseAdapter.ConsentGroup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty consentGroups array gives an empty list and is accepted. A missing consentGroups
      // key throws at the !!.
      return cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.ConsentSection(order = _order!!, name = _name!!,
          consentGroups = _consentGroups!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.ConsentSection,
    ) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, `value`.order)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("consentGroups")
      DataAccountsConsentsV1PayloadImpl_ResponseAdapter.ConsentGroup.obj().list().toJson(writer, customScalarAdapters, `value`.consentGroups)
    }

    val RESPONSE_NAMES: List<String> = listOf("order", "name", "consentGroups")
  }

  /**
   * Root adapter for the payload. It is the entry point whose fromJson and toJson drive all the
   * nested adapters above it.
   */
  @StabilityInferred(parameters = 0)
  object DataAccountsConsentsV1Payload : Adapter<cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload {
      var _country: String? = null
      var _language: String? = null
      var _consentSections: List<cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload.ConsentSection>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)
          // The sections array is the top of the nesting: section, then group, then consent. Each
          // level is parsed through obj().list() with the adapter one level down.
          2 ->
              _consentSections =
                DataAccountsConsentsV1PayloadImpl_ResponseAdapter.ConsentSection.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // country, language and consentSections must all be present, or a NullPointerException is
      // thrown before anything is returned.
      return cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload(country = _country!!, language = _language!!,
          consentSections = _consentSections!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload,
    ) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.country)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.language)
      writer.name("consentSections")
      DataAccountsConsentsV1PayloadImpl_ResponseAdapter.ConsentSection.obj().list().toJson(writer, customScalarAdapters, `value`.consentSections)
    }

    /**
     * These three names match branches 0 to 2 in fromJson and the write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("country", "language", "consentSections")
  }
}

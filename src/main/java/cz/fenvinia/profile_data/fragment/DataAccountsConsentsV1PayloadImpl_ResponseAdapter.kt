/*
 * Converts between JSON and a nested consent payload, where a payload holds sections, each section
 * holds groups and each group holds individual consents. The four adapters are nested: each
 * fromJson reads the fields of one object and hands list fields to the adapter one level down,
 * wrapped with obj() and list(). toJson writes the same fields back in a fixed order. Every field
 * is required on reading, so a missing key stops the whole parse rather than yielding a partial
 * object.
 */
package cz.fenvinia.profile_data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Groups one adapter per level of the payload tree; they share no state, so any of them can be
 * used on its own.
 */
object DataAccountsConsentsV1PayloadImpl_ResponseAdapter {

  object DataAccountsConsentsV1Payload : Adapter<cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are keyed on it, so reordering or inserting a name here means renumbering those branches to
     * match.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "country",
      "language",
      "consentSections"
    )

    /**
     * Expects the reader to be positioned inside the object already, as obj() does when this
     * adapter is wrapped; it collects fields into nullable locals and builds the payload only
     * after the object's names run out.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload {
      var country: String? = null
      var language: String? = null
      var consentSections: List<cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.ConsentSection>? = null

      // Keys may arrive in any order and unknown keys are passed over by selectName; a key that
      // appears twice keeps its last value, since each branch simply reassigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes each JSON object around ConsentSection.fromJson, and list()
          // repeats that for every array element; an empty array gives an empty list, not a
          // missing field.
          2 -> consentSections = ConsentSection.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null local here means the key never appeared, and missingField throws instead of
      // returning, so the constructor only ever receives non-null values.
      return cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload(
        country = country ?: missingField(reader, "country"),
        language = language ?: missingField(reader, "language"),
        consentSections = consentSections ?: missingField(reader, "consentSections")
      )
    }

    /**
     * Writes names and values only, without braces, so the caller (or obj()) must have opened the
     * enclosing object. The output order is always country, language, consentSections, whatever
     * order the input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("consentSections")
      // Recurses into ConsentSection.toJson for each element, with obj() adding the braces that
      // adapter leaves out.
      ConsentSection.obj().list().toJson(writer, customScalarAdapters, value.consentSections)
    }
  }

  object ConsentSection : Adapter<cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.ConsentSection> {
    private val RESPONSE_NAMES = listOf<String>(
      "order",
      "name",
      "consentGroups"
    )

    /**
     * Works like the payload reader one level down: order is read as an Int, so a non-integer
     * value fails inside IntAdapter before the missing-field checks are reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.ConsentSection {
      var order: Int? = null
      var name: String? = null
      var consentGroups: List<cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.ConsentGroup>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Delegates each array element to ConsentGroup, so a fault deep in a group surfaces from
          // this call.
          2 -> consentGroups = ConsentGroup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.ConsentSection(
        order = order ?: missingField(reader, "order"),
        name = name ?: missingField(reader, "name"),
        consentGroups = consentGroups ?: missingField(reader, "consentGroups")
      )
    }

    /**
     * Mirrors fromJson field for field, so a section read and then written keeps the same keys,
     * now in the fixed order shown.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.ConsentSection) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("consentGroups")
      ConsentGroup.obj().list().toJson(writer, customScalarAdapters, value.consentGroups)
    }
  }

  object ConsentGroup : Adapter<cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.ConsentGroup> {
    /**
     * Nine names map to indices 0 through 8; for example, a key "isGranted" yields 5 and lands in
     * the isGranted branch below.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "order",
      "type",
      "name",
      "description",
      "isRequired",
      "isGranted",
      "isEditable",
      "analyticsConsentModeNames",
      "consents"
    )

    /**
     * Reads the richest level of the tree, mixing scalars, a list of plain strings and a nested
     * list of consents, all of which are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.ConsentGroup {
      var order: Int? = null
      var type: String? = null
      var name: String? = null
      var description: String? = null
      var isRequired: Boolean? = null
      var isGranted: Boolean? = null
      var isEditable: Boolean? = null
      var analyticsConsentModeNames: List<String>? = null
      var consents: List<cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.Consent>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isGranted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A bare string array, so list() is applied to StringAdapter directly with no obj()
          // wrapping; each element must be a string.
          7 -> analyticsConsentModeNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // Index 8 hands each array element to Consent, the innermost adapter, which has no lists
          // of its own.
          8 -> consents = Consent.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields are checked in the order listed, so when several keys are absent the error names
      // the first missing one in this list, such as order before type.
      return cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.ConsentGroup(
        order = order ?: missingField(reader, "order"),
        type = type ?: missingField(reader, "type"),
        name = name ?: missingField(reader, "name"),
        description = description ?: missingField(reader, "description"),
        isRequired = isRequired ?: missingField(reader, "isRequired"),
        isGranted = isGranted ?: missingField(reader, "isGranted"),
        isEditable = isEditable ?: missingField(reader, "isEditable"),
        analyticsConsentModeNames = analyticsConsentModeNames ?: missingField(reader, "analyticsConsentModeNames"),
        consents = consents ?: missingField(reader, "consents")
      )
    }

    /**
     * Emits the same nine keys in RESPONSE_NAMES order, so a round trip through fromJson and
     * toJson gives the same key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.ConsentGroup) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("isGranted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGranted)
      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
      writer.name("analyticsConsentModeNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.analyticsConsentModeNames)
      writer.name("consents")
      Consent.obj().list().toJson(writer, customScalarAdapters, value.consents)
    }
  }

  object Consent : Adapter<cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.Consent> {
    /**
     * Eight names, indices 0 through 7; unlike a group, a consent carries parentType and isVisible
     * and no description or nested list.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "order",
      "parentType",
      "type",
      "name",
      "isRequired",
      "isGranted",
      "isVisible",
      "isEditable"
    )

    /**
     * Reads the leaf object of the tree; every value is a scalar, so no further adapters are
     * involved.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.Consent {
      var order: Int? = null
      var parentType: String? = null
      var type: String? = null
      var name: String? = null
      var isRequired: Boolean? = null
      var isGranted: Boolean? = null
      var isVisible: Boolean? = null
      var isEditable: Boolean? = null

      while (true) {
        // For example, the key "isVisible" gives index 6; an unrecognised key gives no branch
        // here, and the -1 that follows the last name ends the loop through else.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> parentType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isGranted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All eight fields are required, and missingField throws on the first absent one, as it does
      // at the other levels.
      return cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.Consent(
        order = order ?: missingField(reader, "order"),
        parentType = parentType ?: missingField(reader, "parentType"),
        type = type ?: missingField(reader, "type"),
        name = name ?: missingField(reader, "name"),
        isRequired = isRequired ?: missingField(reader, "isRequired"),
        isGranted = isGranted ?: missingField(reader, "isGranted"),
        isVisible = isVisible ?: missingField(reader, "isVisible"),
        isEditable = isEditable ?: missingField(reader, "isEditable")
      )
    }

    /**
     * Writes the leaf fields in RESPONSE_NAMES order; as in the other adapters, the enclosing
     * braces come from obj() in ConsentGroup's list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload.Consent) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("parentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.parentType)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("isGranted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGranted)
      writer.name("isVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
    }
  }
}

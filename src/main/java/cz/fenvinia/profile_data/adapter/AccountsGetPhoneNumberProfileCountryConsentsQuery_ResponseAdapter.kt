/*
 * Converts the phone-number profile consents query response between JSON and the query's Kotlin
 * model classes, using one adapter object per level of nesting. Reading starts at Data, which
 * passes its single field to the AccountsGetPhoneNumberProfileCountryConsents adapter. That
 * adapter reads __typename, then rewinds and re-reads the same object with the payload adapter,
 * the error fragment adapter, or both, depending on which type conditions match. The payload holds
 * a list of Consent objects, and each Consent holds a list of TemplateItem objects. Writing
 * follows the same chain and emits fields in a fixed order.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileCountryConsentsQuery

public object AccountsGetPhoneNumberProfileCountryConsentsQuery_ResponseAdapter {
  /**
   * Reads and writes [AccountsGetPhoneNumberProfileCountryConsentsQuery.Data] as JSON.
   */
  public object Data : Adapter<AccountsGetPhoneNumberProfileCountryConsentsQuery.Data> {
    /**
     * selectName returns the index of the matched name in this list, so this order fixes the
     * numbers used in the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsGetPhoneNumberProfileCountryConsents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileCountryConsentsQuery.Data {
      var _accountsGetPhoneNumberProfileCountryConsents: AccountsGetPhoneNumberProfileCountryConsentsQuery.AccountsGetPhoneNumberProfileCountryConsents? = null
      // Each pass stores one known field; any result outside the list's indices goes to else and
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets the nested adapter call
          // reader.rewind() and read the same object more than once.
          0 -> _accountsGetPhoneNumberProfileCountryConsents =
              AccountsGetPhoneNumberProfileCountryConsents.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing top-level field is never accepted as null; missingField throws instead of
      // returning.
      return AccountsGetPhoneNumberProfileCountryConsentsQuery.Data(
        accountsGetPhoneNumberProfileCountryConsents = _accountsGetPhoneNumberProfileCountryConsents
            ?: missingField(reader, "accountsGetPhoneNumberProfileCountryConsents")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileCountryConsentsQuery.Data,
    ) {
      writer.name("accountsGetPhoneNumberProfileCountryConsents")
      // The same buffered object wrapper opens and closes the nested JSON object around whatever
      // the nested adapter writes.
      AccountsGetPhoneNumberProfileCountryConsents.obj(true).toJson(writer, customScalarAdapters, value.accountsGetPhoneNumberProfileCountryConsents)
    }
  }

  /**
   * Reads and writes [AccountsGetPhoneNumberProfileCountryConsentsQuery.AccountsGetPhoneNumberProfileCountryConsents] as JSON.
   */
  public object AccountsGetPhoneNumberProfileCountryConsents :
      Adapter<AccountsGetPhoneNumberProfileCountryConsentsQuery.AccountsGetPhoneNumberProfileCountryConsents> {
    /**
     * Only __typename is listed here; the object's other fields are read on the rewound passes
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileCountryConsentsQuery.AccountsGetPhoneNumberProfileCountryConsents {
      var __typename: String? = null
      var onAccountsGetPhoneNumberProfileCountryConsentsV1Payload:
          AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload? =
          null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type checks below depend on __typename, so an object without it cannot be resolved and
      // is rejected outright.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The two type checks are independent ifs rather than else-if, so each matching condition
      // fills its own property. For example, __typename "ErrorV1Payload" sets only
      // dataErrorV1PayloadFragment, and a typename matching neither leaves both null while keeping
      // __typename.
      if (possibleTypes("AccountsGetPhoneNumberProfileCountryConsentsV1Payload").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already consumed part of the object, so the reader goes back to the
        // object's start before the payload adapter reads it from the beginning.
        reader.rewind()
        onAccountsGetPhoneNumberProfileCountryConsentsV1Payload = OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because the payload pass above may have moved the reader.
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return AccountsGetPhoneNumberProfileCountryConsentsQuery.AccountsGetPhoneNumberProfileCountryConsents(
        __typename = __typename,
        onAccountsGetPhoneNumberProfileCountryConsentsV1Payload =
            onAccountsGetPhoneNumberProfileCountryConsentsV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileCountryConsentsQuery.AccountsGetPhoneNumberProfileCountryConsents,
    ) {
      // __typename and the matched fragment's fields are written flat into the same JSON object,
      // because the fragment adapters are called directly rather than through obj(), which would
      // open a nested object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onAccountsGetPhoneNumberProfileCountryConsentsV1Payload?.let { OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload.toJson(writer, customScalarAdapters, it) }
      value.dataErrorV1PayloadFragment?.let { DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads and writes [AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload] as JSON.
   */
  public object OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload :
      Adapter<AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload> {
    /**
     * Only consents is read at this level; the __typename field read earlier is not listed and is
     * not stored here.
     */
    private val RESPONSE_NAMES: List<String> = listOf("consents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload {
      var _consents: List<AccountsGetPhoneNumberProfileCountryConsentsQuery.Consent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is unbuffered because Consent never rewinds, and list() reads a JSON array and
          // applies the Consent adapter to each element.
          0 -> _consents = Consent.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array yields an empty list, but a missing consents key throws.
      return AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload(
        consents = _consents ?: missingField(reader, "consents")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload,
    ) {
      writer.name("consents")
      Consent.obj().list().toJson(writer, customScalarAdapters, value.consents)
    }
  }

  /**
   * Reads and writes [AccountsGetPhoneNumberProfileCountryConsentsQuery.Consent] as JSON.
   */
  public object Consent : Adapter<AccountsGetPhoneNumberProfileCountryConsentsQuery.Consent> {
    /**
     * Indices 0 to 8 in this list match the when branches below, so adding or reordering a name
     * needs a matching change there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("order", "type", "labelTemplate",
        "isGranted", "isRequired", "country", "language", "analyticsConsentModeNames",
        "templateItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileCountryConsentsQuery.Consent {
      var _order: Int? = null
      var _type: String? = null
      var _labelTemplate: String? = null
      var _isGranted: Boolean? = null
      var _isRequired: Boolean? = null
      var _country: String? = null
      var _language: String? = null
      var _analyticsConsentModeNames: List<String>? = null
      var _templateItems: List<AccountsGetPhoneNumberProfileCountryConsentsQuery.TemplateItem>? =
          null
      // Fields may arrive in any order because each one is matched by name. If a name appears
      // twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _labelTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isGranted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)
          // The elements are plain strings, so StringAdapter is wrapped only in list() without
          // obj().
          7 -> _analyticsConsentModeNames =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          // Each template item is a JSON object read by the TemplateItem adapter, and this list
          // gathers those objects.
          8 -> _templateItems =
              TemplateItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, and named arguments are evaluated in the order written. For
      // example, JSON that lacks both "type" and "country" fails on "type".
      return AccountsGetPhoneNumberProfileCountryConsentsQuery.Consent(
        order = _order ?: missingField(reader, "order"),
        type = _type ?: missingField(reader, "type"),
        labelTemplate = _labelTemplate ?: missingField(reader, "labelTemplate"),
        isGranted = _isGranted ?: missingField(reader, "isGranted"),
        isRequired = _isRequired ?: missingField(reader, "isRequired"),
        country = _country ?: missingField(reader, "country"),
        language = _language ?: missingField(reader, "language"),
        analyticsConsentModeNames = _analyticsConsentModeNames ?: missingField(reader, "analyticsConsentModeNames"),
        templateItems = _templateItems ?: missingField(reader, "templateItems")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileCountryConsentsQuery.Consent,
    ) {
      // Output always follows this fixed order, whatever order the fields had when they were read.
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("labelTemplate")
      StringAdapter.toJson(writer, customScalarAdapters, value.labelTemplate)
      writer.name("isGranted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGranted)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("analyticsConsentModeNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.analyticsConsentModeNames)
      writer.name("templateItems")
      TemplateItem.obj().list().toJson(writer, customScalarAdapters, value.templateItems)
    }
  }

  /**
   * Reads and writes [AccountsGetPhoneNumberProfileCountryConsentsQuery.TemplateItem] as JSON.
   */
  public object TemplateItem : Adapter<AccountsGetPhoneNumberProfileCountryConsentsQuery.TemplateItem> {
    /**
     * Indices 0, 1 and 2 correspond to the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("order", "name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileCountryConsentsQuery.TemplateItem {
      var _order: Int? = null
      var _name: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and the first one missing in the order order, name, url is
      // the one reported.
      return AccountsGetPhoneNumberProfileCountryConsentsQuery.TemplateItem(
        order = _order ?: missingField(reader, "order"),
        name = _name ?: missingField(reader, "name"),
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileCountryConsentsQuery.TemplateItem,
    ) {
      // Each field name is written before its value, and the fields appear in the same order as in
      // RESPONSE_NAMES.
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

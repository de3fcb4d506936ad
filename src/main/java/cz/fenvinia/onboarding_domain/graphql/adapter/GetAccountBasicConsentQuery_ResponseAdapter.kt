/*
 * Converts the JSON response of the basic-consents query to and from its Kotlin model, using
 * Apollo's JsonReader and JsonWriter. Data reads the single top-level field through a buffered
 * object adapter. That buffering lets AccountsGetBasicConsents read __typename first, then rewind
 * and parse the same object again as either the consents payload or the auth error fragment. The
 * payload holds a flag and a list of Consent objects, each with its own list of TemplateItem
 * objects. Readers fail when a required field is absent, and each writer emits its fields in one
 * fixed order.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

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
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.GetAccountBasicConsentQuery

/**
 * Holds one adapter per object level of the response, and they call each other by name from Data
 * down to TemplateItem.
 */
internal object GetAccountBasicConsentQuery_ResponseAdapter {
  internal object Data : Adapter<GetAccountBasicConsentQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match the numbered when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "accountsGetBasicConsents"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAccountBasicConsentQuery.Data {
      var accountsGetBasicConsents: GetAccountBasicConsentQuery.AccountsGetBasicConsents? = null

      // Each match overwrites the variable, so a repeated key keeps its last value; any result
      // other than 0 ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, so the nested adapter can call reader.rewind()
          // and parse the same object more than once.
          0 -> accountsGetBasicConsents =
              AccountsGetBasicConsents.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, so a response without accountsGetBasicConsents
      // fails here rather than producing a Data with a null field.
      return GetAccountBasicConsentQuery.Data(
        accountsGetBasicConsents = accountsGetBasicConsents ?: missingField(reader,
            "accountsGetBasicConsents")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountBasicConsentQuery.Data,
    ) {
      // Writes through the same buffered object adapter, which opens and closes the JSON object
      // around whatever fields AccountsGetBasicConsents emits.
      writer.name("accountsGetBasicConsents")
      AccountsGetBasicConsents.obj(true).toJson(writer, customScalarAdapters,
          value.accountsGetBasicConsents)
    }
  }

  /**
   * Reads a field whose concrete type is known only from __typename; the result carries the
   * typename plus one nullable slot per type condition.
   */
  internal object AccountsGetBasicConsents :
      Adapter<GetAccountBasicConsentQuery.AccountsGetBasicConsents> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAccountBasicConsentQuery.AccountsGetBasicConsents {
      var __typename: String? = null

      // Both variant slots start null and stay null unless their type condition matches below.
      var onAccountsGetBasicConsentsV1Payload: GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload? = null

      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null


      // This first pass only looks for __typename; the variant fields are read after a rewind.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without __typename cannot be dispatched to a variant, so it throws
      // IllegalStateException here rather than going through missingField.
      __typename = __typename ?: throw IllegalStateException("__typename was not found")

      // Each matching type condition rewinds the buffered object and reads it again.
      if(possibleTypes("AccountsGetBasicConsentsV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without the rewind, the payload adapter would start where the first pass stopped and
        // miss the fields already passed.
        reader.rewind()
        onAccountsGetBasicConsentsV1Payload =
            OnAccountsGetBasicConsentsV1Payload.fromJson(reader, customScalarAdapters)
      }

      // Each condition names a single type, so at most one branch runs. A __typename of
      // "ErrorV1Payload" fills only authErrorV1PayloadFragment,
      // "AccountsGetBasicConsentsV1Payload" fills only the payload, and any other name leaves both
      // null.
      if(possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        authErrorV1PayloadFragment =
            AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      // The arguments are positional, so their order must match the model's constructor.
      return GetAccountBasicConsentQuery.AccountsGetBasicConsents(
        __typename,
        onAccountsGetBasicConsentsV1Payload,
        authErrorV1PayloadFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountBasicConsentQuery.AccountsGetBasicConsents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The variant adapters are called directly rather than through obj(), so their fields go
      // into the same JSON object as __typename instead of under a separate name; a null variant
      // writes nothing.
      if(value.onAccountsGetBasicConsentsV1Payload != null) {
        OnAccountsGetBasicConsentsV1Payload.toJson(writer, customScalarAdapters,
            value.onAccountsGetBasicConsentsV1Payload)
      }

      if(value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.authErrorV1PayloadFragment)
      }
    }
  }

  /**
   * Parses the fields of the success variant from the rewound object.
   */
  internal object OnAccountsGetBasicConsentsV1Payload :
      Adapter<GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "forceCollectConsents",
      "consents"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload {
      var forceCollectConsents: Boolean? = null
      var consents: List<GetAccountBasicConsentQuery.Consent>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> forceCollectConsents = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because Consent never rewinds; list() reads a JSON array
          // and applies Consent to each element.
          1 -> consents = Consent.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. An empty consents array yields an empty list and is accepted,
      // since only a null reaches missingField.
      return GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload(
        forceCollectConsents = forceCollectConsents ?: missingField(reader, "forceCollectConsents"),
        consents = consents ?: missingField(reader, "consents")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload,
    ) {
      writer.name("forceCollectConsents")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.forceCollectConsents)

      writer.name("consents")
      Consent.obj().list().toJson(writer, customScalarAdapters, value.consents)
    }
  }

  /**
   * Maps one consent entry of nine fields, all of which must be present.
   */
  internal object Consent : Adapter<GetAccountBasicConsentQuery.Consent> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "order",
      "type",
      "labelTemplate",
      "isGranted",
      "isRequired",
      "country",
      "language",
      "analyticsConsentModeNames",
      "templateItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAccountBasicConsentQuery.Consent {
      var order: Int? = null
      var type: String? = null
      var labelTemplate: String? = null
      var isGranted: Boolean? = null
      var isRequired: Boolean? = null
      var country: String? = null
      var language: String? = null
      var analyticsConsentModeNames: List<String>? = null
      var templateItems: List<GetAccountBasicConsentQuery.TemplateItem>? = null

      // The branch numbers 0 to 8 follow RESPONSE_NAMES; for example, the key "country" is at
      // position 5 and lands in branch 5.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> labelTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isGranted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both list fields read a JSON array, and templateItems parses each element with
          // TemplateItem.
          7 -> analyticsConsentModeNames =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          8 -> templateItems =
              TemplateItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The ?: checks run in argument order and missingField never returns, so only the first
      // absent field is reported. An entry lacking both type and country fails naming type.
      return GetAccountBasicConsentQuery.Consent(
        order = order ?: missingField(reader, "order"),
        type = type ?: missingField(reader, "type"),
        labelTemplate = labelTemplate ?: missingField(reader, "labelTemplate"),
        isGranted = isGranted ?: missingField(reader, "isGranted"),
        isRequired = isRequired ?: missingField(reader, "isRequired"),
        country = country ?: missingField(reader, "country"),
        language = language ?: missingField(reader, "language"),
        analyticsConsentModeNames = analyticsConsentModeNames ?: missingField(reader,
            "analyticsConsentModeNames"),
        templateItems = templateItems ?: missingField(reader, "templateItems")
      )
    }

    /**
     * Writes the nine fields in RESPONSE_NAMES order, each name immediately before its value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountBasicConsentQuery.Consent,
    ) {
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
   * Maps one template item; order, name and url are all required.
   */
  internal object TemplateItem : Adapter<GetAccountBasicConsentQuery.TemplateItem> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "order",
      "name",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAccountBasicConsentQuery.TemplateItem {
      var order: Int? = null
      var name: String? = null
      var url: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Consent, the first missing field in argument order is the one reported.
      return GetAccountBasicConsentQuery.TemplateItem(
        order = order ?: missingField(reader, "order"),
        name = name ?: missingField(reader, "name"),
        url = url ?: missingField(reader, "url")
      )
    }

    /**
     * Writes the three fields in the same order they are listed for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountBasicConsentQuery.TemplateItem,
    ) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

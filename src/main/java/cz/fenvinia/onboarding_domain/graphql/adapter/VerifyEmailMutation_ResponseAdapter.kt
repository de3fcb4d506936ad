/*
 * Converts the JSON response of VerifyEmailMutation to and from its Kotlin model. Data reads
 * accountsVerifyEmail and hands it to AccountsVerifyEmail. That adapter reads __typename first,
 * then rewinds the same object and parses it again with OnAccountsVerifyEmailV1Payload or the
 * shared error fragment adapter, depending on which type name matches. The payload adapter goes
 * down into Consent, and Consent goes down into TemplateItem. Each adapter builds its model only
 * after every listed field has been read, and toJson walks the same tree, writing fields in a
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
import cz.fenvinia.onboarding_domain.graphql.VerifyEmailMutation

public object VerifyEmailMutation_ResponseAdapter {
  /**
   * Handles the polymorphic result. The model holds __typename plus one nullable branch per type
   * condition. The two conditions name different single types, so at most one branch is filled,
   * and both stay null when __typename matches neither name.
   */
  public object AccountsVerifyEmail : Adapter<VerifyEmailMutation.AccountsVerifyEmail> {
    /**
     * The first pass reads only __typename. selectName skips every other field, and those fields
     * are read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.AccountsVerifyEmail {
      var __typename: String? = null
      var onAccountsVerifyEmailV1Payload:
          VerifyEmailMutation.OnAccountsVerifyEmailV1Payload? = null
      var errorV1PayloadFragment: AuthErrorV1PayloadFragment? = null
      // selectName returns the index of the next field whose name is in RESPONSE_NAMES and skips
      // unknown fields. Any other result, including the end of the object, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename fails here with an IllegalStateException, because the choice
      // of branch below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Example: a __typename of "AccountsVerifyEmailV1Payload" matches this check only, and
      // "ErrorV1Payload" matches only the next one. Any other name leaves both branches null
      // without an error.
      if (possibleTypes("AccountsVerifyEmailV1Payload").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already consumed the object, so the reader must return to its start
        // before the payload adapter can see token and the other fields. This needs a reader that
        // can rewind, which the obj(true) wrapper used in Data supplies.
        reader.rewind()
        onAccountsVerifyEmailV1Payload = OnAccountsVerifyEmailV1Payload.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The error branch reads the same object again from its start, using the shared fragment
        // adapter rather than one defined in this object.
        reader.rewind()
        errorV1PayloadFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      // __typename passes as non-null here because the check above has already thrown if it was
      // null.
      return VerifyEmailMutation.AccountsVerifyEmail(
        __typename = __typename,
        onAccountsVerifyEmailV1Payload = onAccountsVerifyEmailV1Payload,
        authErrorV1PayloadFragment = errorV1PayloadFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.AccountsVerifyEmail,
    ) {
      // The branch adapters write their fields into this same JSON object after __typename, so a
      // filled branch is flattened beside __typename rather than nested under its own key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onAccountsVerifyEmailV1Payload?.let { OnAccountsVerifyEmailV1Payload.toJson(writer, customScalarAdapters, it)
          }
      value.authErrorV1PayloadFragment?.let { AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it)
          }
    }
  }

  /**
   * Root adapter for the mutation data. accountsVerifyEmail is required, so a data object without
   * it makes missingField throw.
   */
  public object Data : Adapter<VerifyEmailMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("accountsVerifyEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.Data {
      var accountsVerifyEmail: VerifyEmailMutation.AccountsVerifyEmail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this nested object so that the rewind calls in
          // AccountsVerifyEmail.fromJson can read it more than once.
          0 -> accountsVerifyEmail = AccountsVerifyEmail.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return VerifyEmailMutation.Data(
        accountsVerifyEmail = accountsVerifyEmail ?: missingField(reader, "accountsVerifyEmail")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.Data,
    ) {
      writer.name("accountsVerifyEmail")
      // Uses the same buffered wrapper as fromJson. The wrapper opens and closes the nested object
      // around the fields that AccountsVerifyEmail writes.
      AccountsVerifyEmail.obj(true).toJson(writer, customScalarAdapters,
          value.accountsVerifyEmail)
    }
  }

  /**
   * Reads the success payload's four fields in whatever order they arrive. __typename is not in
   * RESPONSE_NAMES, so it is skipped on this second pass.
   */
  public object OnAccountsVerifyEmailV1Payload :
      Adapter<VerifyEmailMutation.OnAccountsVerifyEmailV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "token",
      "isFeatureRegisterNewPhoneNumberEnabled",
      "accountPhoneNumbers",
      "consents"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.OnAccountsVerifyEmailV1Payload {
      var token: String? = null
      var isFeatureRegisterNewPhoneNumberEnabled: Boolean? = null
      var accountPhoneNumbers: List<String>? = null
      var consents: List<VerifyEmailMutation.Consent>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFeatureRegisterNewPhoneNumberEnabled = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Each list is read element by element with non-null elements. The consents elements go
          // through Consent unbuffered, since neither Consent nor TemplateItem rewinds.
          2 -> accountPhoneNumbers = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> consents = Consent.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. An absent field makes missingField throw, naming that field,
      // rather than producing a partial payload.
      return VerifyEmailMutation.OnAccountsVerifyEmailV1Payload(
        token = token ?: missingField(reader, "token"),
        isFeatureRegisterNewPhoneNumberEnabled =
            isFeatureRegisterNewPhoneNumberEnabled ?: missingField(reader,
            "isFeatureRegisterNewPhoneNumberEnabled"),
        accountPhoneNumbers = accountPhoneNumbers ?: missingField(reader, "accountPhoneNumbers"),
        consents = consents ?: missingField(reader, "consents")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.OnAccountsVerifyEmailV1Payload,
    ) {
      // Fields are written in RESPONSE_NAMES order, but fromJson does not rely on any order.
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("isFeatureRegisterNewPhoneNumberEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeatureRegisterNewPhoneNumberEnabled)
      writer.name("accountPhoneNumbers")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.accountPhoneNumbers)
      writer.name("consents")
      Consent.obj().list().toJson(writer, customScalarAdapters,
          value.consents)
    }
  }

  /**
   * The locals required and granted feed isRequired and isGranted. Renaming either JSON key
   * therefore means changing both RESPONSE_NAMES and the missingField label.
   */
  public object Consent : Adapter<VerifyEmailMutation.Consent> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "isRequired",
      "language",
      "order",
      "type",
      "country",
      "isGranted",
      "labelTemplate",
      "analyticsConsentModeNames",
      "templateItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.Consent {
      var required: Boolean? = null
      var language: String? = null
      var order: Int? = null
      var type: String? = null
      var country: String? = null
      var granted: Boolean? = null
      var labelTemplate: String? = null
      var analyticsConsentModeNames: List<String>? = null
      var templateItems: List<VerifyEmailMutation.TemplateItem>? = null
      while (true) {
        // Each branch index is a position in RESPONSE_NAMES; for example, "order" at index 2 is
        // read with IntAdapter. Reordering the list without the branches would store values in the
        // wrong variables or fail on a type mismatch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> granted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> labelTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> analyticsConsentModeNames = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          8 -> templateItems = TemplateItem.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All nine fields are required, including both lists. An empty list counts as present and
      // passes.
      return VerifyEmailMutation.Consent(
        isRequired = required ?: missingField(reader, "isRequired"),
        language = language ?: missingField(reader, "language"),
        order = order ?: missingField(reader, "order"),
        type = type ?: missingField(reader, "type"),
        country = country ?: missingField(reader, "country"),
        isGranted = granted ?: missingField(reader, "isGranted"),
        labelTemplate = labelTemplate ?: missingField(reader, "labelTemplate"),
        analyticsConsentModeNames = analyticsConsentModeNames ?: missingField(reader,
            "analyticsConsentModeNames"),
        templateItems = templateItems ?: missingField(reader, "templateItems")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.Consent,
    ) {
      // Mirrors fromJson by writing each key with writer.name before its value.
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("isGranted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGranted)
      writer.name("labelTemplate")
      StringAdapter.toJson(writer, customScalarAdapters, value.labelTemplate)
      writer.name("analyticsConsentModeNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.analyticsConsentModeNames)
      writer.name("templateItems")
      TemplateItem.obj().list().toJson(writer, customScalarAdapters,
          value.templateItems)
    }
  }

  /**
   * Leaf adapter for one consent template item, with url, order and name all required.
   */
  public object TemplateItem : Adapter<VerifyEmailMutation.TemplateItem> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "order", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.TemplateItem {
      var url: String? = null
      var order: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If url, order or name is absent, missingField throws with that field's name.
      return VerifyEmailMutation.TemplateItem(
        url = url ?: missingField(reader, "url"),
        order = order ?: missingField(reader, "order"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.TemplateItem,
    ) {
      // Writes the three fields in the order url, order, name.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}

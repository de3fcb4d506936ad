/*
 * Converts the email-verification mutation's JSON response to and from its Kotlin model through
 * nested adapters: Data reads one field with AccountsVerifyEmail, which picks the success payload
 * or the shared auth-error fragment by __typename; the success payload holds a list of Consent
 * objects, each holding a list of TemplateItem objects. Only the top field uses obj(true), because
 * AccountsVerifyEmail rewinds the buffered object to read it again once __typename is known; the
 * lists use plain obj(). Every field in Data and in the success branch is read with !!, so a
 * missing key makes fromJson throw rather than return a partial result.
 */
package cz.fenvinia.onboarding_domain.data.remote.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import cz.fenvinia.onboarding_domain.data.remote.VerifyEmailMutation
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter

internal object VerifyEmailMutation_ResponseAdapter {
  object Data : Adapter<VerifyEmailMutation.Data> {
    private val VERIFY_EMAIL_DATA_RESPONSE_NAMES: List<String> = listOf(
      "accountsVerifyEmail",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailMutation.Data {
      var _accountsVerifyEmail: VerifyEmailMutation.AccountsVerifyEmail? = null
      // Stops at the first selectName result that is not index 0, the only key listed.
      loop@ while (true) {
        when (reader.selectName(VERIFY_EMAIL_DATA_RESPONSE_NAMES)) {
          // obj(true) buffers the object so the rewinds in AccountsVerifyEmail.fromJson can
          // re-read it; it also opens and closes the object's braces.
          0 -> _accountsVerifyEmail = AccountsVerifyEmail.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing accountsVerifyEmail makes the !! throw rather than yield a Data without it.
      return VerifyEmailMutation.Data(
        accountsVerifyEmail = _accountsVerifyEmail!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.Data,
    ) {
      writer.name("accountsVerifyEmail")
      // The wrapper writes the braces, so AccountsVerifyEmail.toJson writes only the fields inside
      // them.
      AccountsVerifyEmail.obj(true).toJson(writer, customScalarAdapters, value.accountsVerifyEmail)
    }
  }

  object AccountsVerifyEmail : Adapter<VerifyEmailMutation.AccountsVerifyEmail> {
    private val ACCOUNTS_VERIFY_EMAIL_RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * The first pass looks only for __typename; each matching type condition then rewinds the
     * buffered object and reads it again with its own adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailMutation.AccountsVerifyEmail {
      var __typename: String? = null
      var onAccountsVerifyEmailV1Payload: VerifyEmailMutation.OnAccountsVerifyEmailV1Payload? = null
      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null
      loop@ while (true) {
        when (reader.selectName(ACCOUNTS_VERIFY_EMAIL_RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The type conditions below cannot be evaluated without a typename, so the object is
      // rejected.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each check is true only when __typename equals its single listed name, so at most one of
      // the two fields is filled; any other typename leaves both null.
      if (possibleTypes("AccountsVerifyEmailV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null
        )
      ) {
        // Re-read the same object for the matching type condition
        reader.rewind()
        onAccountsVerifyEmailV1Payload = OnAccountsVerifyEmailV1Payload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null
        )
      ) {
        // For example, __typename "ErrorV1Payload" reaches only this branch, so the result carries
        // the auth-error fragment and a null success payload.
        reader.rewind()
        authErrorV1PayloadFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return VerifyEmailMutation.AccountsVerifyEmail(
        __typename = __typename!!,
        onAccountsVerifyEmailV1Payload = onAccountsVerifyEmailV1Payload,
        authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    /**
     * Emits __typename and then the non-null branch's fields into the same object; a value with
     * both branches null writes only __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.AccountsVerifyEmail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAccountsVerifyEmailV1Payload != null) {
        OnAccountsVerifyEmailV1Payload.toJson(writer, customScalarAdapters, value.onAccountsVerifyEmailV1Payload)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.authErrorV1PayloadFragment)
      }
    }
  }

  object OnAccountsVerifyEmailV1Payload : Adapter<VerifyEmailMutation.OnAccountsVerifyEmailV1Payload> {
    private val ON_ACCOUNTS_VERIFY_EMAIL_PAYLOAD_RESPONSE_NAMES: List<String> = listOf(
      "token",
      "isFeatureRegisterNewPhoneNumberEnabled",
      "accountPhoneNumbers",
      "consents",
    )

    /**
     * Keys are matched by their position in the names list (token 0,
     * isFeatureRegisterNewPhoneNumberEnabled 1, accountPhoneNumbers 2, consents 3), so their order
     * in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailMutation.OnAccountsVerifyEmailV1Payload {
      var _token: String? = null
      var _isFeatureRegisterNewPhoneNumberEnabled: Boolean? = null
      var _accountPhoneNumbers: List<String>? = null
      var _consents: List<VerifyEmailMutation.Consent>? = null
      loop@ while (true) {
        when (reader.selectName(ON_ACCOUNTS_VERIFY_EMAIL_PAYLOAD_RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isFeatureRegisterNewPhoneNumberEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element; an empty array gives an empty list,
          // which passes the !! check below.
          2 -> _accountPhoneNumbers = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // Consent is wrapped in plain obj(), without buffering, since its adapter never rewinds.
          3 -> _consents = Consent.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required; any key that never appeared makes its !! throw a
      // NullPointerException.
      return VerifyEmailMutation.OnAccountsVerifyEmailV1Payload(
        token = _token!!,
        isFeatureRegisterNewPhoneNumberEnabled = _isFeatureRegisterNewPhoneNumberEnabled!!,
        accountPhoneNumbers = _accountPhoneNumbers!!,
        consents = _consents!!
      )
    }

    /**
     * Writes the keys in the fixed order of the names list, whatever order they had when read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.OnAccountsVerifyEmailV1Payload,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("isFeatureRegisterNewPhoneNumberEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatureRegisterNewPhoneNumberEnabled)
      writer.name("accountPhoneNumbers")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.accountPhoneNumbers)
      writer.name("consents")
      Consent.obj().list().toJson(writer, customScalarAdapters, value.consents)
    }
  }

  object Consent : Adapter<VerifyEmailMutation.Consent> {
    private val CONSENT_RESPONSE_NAMES: List<String> = listOf(
      "isRequired",
      "language",
      "order",
      "type",
      "country",
      "isGranted",
      "labelTemplate",
      "analyticsConsentModeNames",
      "templateItems",
    )

    /**
     * Nine required keys, matched by list position: for example the key "order" yields index 2 and
     * is read with IntAdapter, while "templateItems" yields 8 and is read as a list of
     * TemplateItem objects.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailMutation.Consent {
      var _isRequired: Boolean? = null
      var _language: String? = null
      var _order: Int? = null
      var _type: String? = null
      var _country: String? = null
      var _isGranted: Boolean? = null
      var _labelTemplate: String? = null
      var _analyticsConsentModeNames: List<String>? = null
      var _templateItems: List<VerifyEmailMutation.TemplateItem>? = null
      loop@ while (true) {
        when (reader.selectName(CONSENT_RESPONSE_NAMES)) {
          0 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isGranted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _labelTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _analyticsConsentModeNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          8 -> _templateItems = TemplateItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response left out any key, say "country", its variable is still null here and the
      // !! throws.
      return VerifyEmailMutation.Consent(
        isRequired = _isRequired!!,
        language = _language!!,
        order = _order!!,
        type = _type!!,
        country = _country!!,
        isGranted = _isGranted!!,
        labelTemplate = _labelTemplate!!,
        analyticsConsentModeNames = _analyticsConsentModeNames!!,
        templateItems = _templateItems!!
      )
    }

    /**
     * Mirrors fromJson: one name and value per field, in the names-list order, with the object
     * braces supplied by the enclosing obj().list() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.Consent,
    ) {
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
      // Each TemplateItem is written as its own object inside a JSON array.
      TemplateItem.obj().list().toJson(writer, customScalarAdapters, value.templateItems)
    }
  }

  object TemplateItem : Adapter<VerifyEmailMutation.TemplateItem> {
    private val TEMPLATE_ITEM_RESPONSE_NAMES: List<String> = listOf(
      "url",
      "order",
      "name",
    )

    /**
     * Reads url, order and name by list position (0, 1, 2); all three are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailMutation.TemplateItem {
      var _url: String? = null
      var _order: Int? = null
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(TEMPLATE_ITEM_RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VerifyEmailMutation.TemplateItem(
        url = _url!!,
        order = _order!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.TemplateItem,
    ) {
      // No braces here either: the obj() wrapper used by Consent opens and closes each item's
      // object.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}

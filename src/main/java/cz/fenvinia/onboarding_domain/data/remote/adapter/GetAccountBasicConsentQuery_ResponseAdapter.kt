/*
 * Converts the JSON response of the basic-consent query to and from its Kotlin model, using
 * Apollo's Adapter interface. Data reads the single root field and hands it to
 * AccountsGetBasicConsents through a buffered object adapter. That adapter reads __typename first,
 * then rewinds and parses the same object again with the success-payload adapter, the shared
 * error-fragment adapter, or both, depending on which type conditions the typename satisfies. The
 * success payload carries a flag and a list of Consent objects, and each Consent carries a list of
 * TemplateItem objects. Outside the two typed branches, every field is required, and toJson writes
 * the same shape back out.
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
import cz.fenvinia.onboarding_domain.data.remote.GetAccountBasicConsentQuery
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
internal object GetAccountBasicConsentQuery_ResponseAdapter {
  public object Data : Adapter<GetAccountBasicConsentQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and the when
     * branch in fromJson picks, so the list and the branches must stay in step.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "accountsGetBasicConsents"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountBasicConsentQuery.Data {
      var _accountsGetBasicConsents: GetAccountBasicConsentQuery.AccountsGetBasicConsents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that AccountsGetBasicConsents.fromJson can call
          // reader.rewind() and read it more than once; those rewinds rely on this buffer.
          0 -> _accountsGetBasicConsents = GetAccountBasicConsentQuery_ResponseAdapter.AccountsGetBasicConsents.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` makes the root field mandatory: if it is absent, parsing fails with a
      // NullPointerException instead of returning a Data.
      return GetAccountBasicConsentQuery.Data(
        accountsGetBasicConsents = _accountsGetBasicConsents!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountBasicConsentQuery.Data,
    ) {
      writer.name("accountsGetBasicConsents")
      // Uses the same buffered wrapper as fromJson, and obj wraps the nested fields in their own
      // JSON object.
      GetAccountBasicConsentQuery_ResponseAdapter.AccountsGetBasicConsents.obj(true).toJson(writer, customScalarAdapters, value.accountsGetBasicConsents)
    }
  }

  public object AccountsGetBasicConsents : Adapter<GetAccountBasicConsentQuery.AccountsGetBasicConsents> {
    /**
     * Only __typename is matched on this first pass; the branch adapters read the remaining fields
     * after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountBasicConsentQuery.AccountsGetBasicConsents {
      var __typename: String? = null
      var onAccountsGetBasicConsentsV1Payload: GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload? = null
      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both branch checks below depend on the typename, so a missing typename is an error rather
      // than an empty result.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Re-read the buffered object for each type condition the typename satisfies
      if (possibleTypes("AccountsGetBasicConsentsV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAccountsGetBasicConsentsV1Payload = OnAccountsGetBasicConsentsV1Payload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        authErrorV1PayloadFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      // After the null check above, __typename is smart-cast to a non-null String.
      return GetAccountBasicConsentQuery.AccountsGetBasicConsents(
        __typename = __typename,
        onAccountsGetBasicConsentsV1Payload = onAccountsGetBasicConsentsV1Payload,
        authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountBasicConsentQuery.AccountsGetBasicConsents,
    ) {
      // Branch fields are written flat into the same object after __typename, which matches how
      // fromJson re-reads them from that one object; a null branch writes nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAccountsGetBasicConsentsV1Payload != null) {
        OnAccountsGetBasicConsentsV1Payload.toJson(writer, customScalarAdapters, value.onAccountsGetBasicConsentsV1Payload)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.authErrorV1PayloadFragment)
      }
    }
  }

  public object OnAccountsGetBasicConsentsV1Payload : Adapter<GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "forceCollectConsents",
      "consents"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload {
      var _forceCollectConsents: Boolean? = null
      var _consents: List<GetAccountBasicConsentQuery.Consent>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _forceCollectConsents = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the consents array is parsed as its own object by Consent. An empty
          // array gives an empty list, while a missing key fails at `!!` below.
          1 -> _consents = GetAccountBasicConsentQuery_ResponseAdapter.Consent.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a payload without forceCollectConsents or consents throws
      // instead of being built with defaults.
      return GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload(
        forceCollectConsents = _forceCollectConsents!!,
        consents = _consents!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload,
    ) {
      writer.name("forceCollectConsents")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.forceCollectConsents)
      writer.name("consents")
      GetAccountBasicConsentQuery_ResponseAdapter.Consent.obj().list().toJson(writer, customScalarAdapters, value.consents)
    }
  }

  public object Consent : Adapter<GetAccountBasicConsentQuery.Consent> {
    /**
     * Indices 0 to 8 map to the when branches in fromJson; reordering these names without
     * reordering the branches would store values in the wrong fields.
     */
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountBasicConsentQuery.Consent {
      var _order: Int? = null
      var _type: String? = null
      var _labelTemplate: String? = null
      var _isGranted: Boolean? = null
      var _isRequired: Boolean? = null
      var _country: String? = null
      var _language: String? = null
      var _analyticsConsentModeNames: List<String>? = null
      var _templateItems: List<GetAccountBasicConsentQuery.TemplateItem>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _labelTemplate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isGranted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)
          // analyticsConsentModeNames is a JSON array of strings, and StringAdapter reads each
          // element.
          7 -> _analyticsConsentModeNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // obj() here is unbuffered because TemplateItem never rewinds; each array element
          // becomes one TemplateItem.
          8 -> _templateItems = GetAccountBasicConsentQuery_ResponseAdapter.TemplateItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All nine fields are required. If any one is missing from the object, its `!!` throws, so a
      // Consent is never built partially.
      return GetAccountBasicConsentQuery.Consent(
        order = _order!!,
        type = _type!!,
        labelTemplate = _labelTemplate!!,
        isGranted = _isGranted!!,
        isRequired = _isRequired!!,
        country = _country!!,
        language = _language!!,
        analyticsConsentModeNames = _analyticsConsentModeNames!!,
        templateItems = _templateItems!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountBasicConsentQuery.Consent,
    ) {
      // Fields are written in RESPONSE_NAMES order, and templateItems is nested as an array of
      // objects.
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
      GetAccountBasicConsentQuery_ResponseAdapter.TemplateItem.obj().list().toJson(writer, customScalarAdapters, value.templateItems)
    }
  }

  public object TemplateItem : Adapter<GetAccountBasicConsentQuery.TemplateItem> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "order",
      "name",
      "url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountBasicConsentQuery.TemplateItem {
      var _order: Int? = null
      var _name: String? = null
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The same rule applies here: order, name and url must all be present or the parse throws.
      return GetAccountBasicConsentQuery.TemplateItem(
        order = _order!!,
        name = _name!!,
        url = _url!!
      )
    }

    public override fun toJson(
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

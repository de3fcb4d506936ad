/*
 * Converts the JSON response of UpdateAccountsConsentsMutation to and from its Kotlin model. Data
 * reads the one top-level field and passes it to AccountsUpdateConsents. AccountsUpdateConsents
 * first reads only __typename, then rewinds the buffered object and hands it to the fragment
 * adapter whose type name matches, leaving the other fragment null. Writing mirrors this:
 * __typename comes first, then the fields of any non-null fragment, all inside the one JSON object
 * that the obj wrapper opens and closes.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import cz.fenvinia.app.zbox.model.api.UpdateAccountsConsentsMutation
import cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1PayloadImpl_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

/**
 * Response adapters used by UpdateAccountsConsentsMutation.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object UpdateAccountsConsentsMutation_ResponseAdapter {
  /**
   * @see [UpdateAccountsConsentsMutation.Data]
   */
  public object Data : Adapter<UpdateAccountsConsentsMutation.Data> {
    /**
     * Keys that selectName matches; index 0 maps to accountsUpdateConsents, and the reader skips
     * any other key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accountsUpdateConsents")

    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAccountsConsentsMutation.Data {
      var accountsUpdateConsents: UpdateAccountsConsentsMutation.AccountsUpdateConsents? = null

      while (true) {
        // selectName returns the index of the next listed name and skips values under unlisted
        // keys; it returns -1 once the object has no more fields, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so AccountsUpdateConsents can rewind() it and read
          // it a second time for a fragment.
          0 -> accountsUpdateConsents = AccountsUpdateConsents.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacks accountsUpdateConsents, the variable stays null and the !! throws
      // NullPointerException.
      return UpdateAccountsConsentsMutation.Data(
        accountsUpdateConsents = accountsUpdateConsents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAccountsConsentsMutation.Data,
    ) {
      writer.name("accountsUpdateConsents")
      // The same buffered wrapper as on reading opens and closes the nested object around the
      // fields that AccountsUpdateConsents writes.
      AccountsUpdateConsents.obj(true).toJson(writer, customScalarAdapters, value.accountsUpdateConsents)
    }
  }

  /**
   * @see [UpdateAccountsConsentsMutation.AccountsUpdateConsents]
   */
  public object AccountsUpdateConsents : Adapter<UpdateAccountsConsentsMutation.AccountsUpdateConsents> {
    /**
     * Only __typename is read directly; every other field is read by the fragment adapters after
     * rewinding.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAccountsConsentsMutation.AccountsUpdateConsents {
      var __typename: String? = null
      var dataAccountsConsentsV1Payload: DataAccountsConsentsV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No fragment can be chosen without __typename, so a missing one fails with
      // IllegalStateException carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // True only when __typename equals AccountsConsentsV1Payload; for example, __typename
      // ErrorV1Payload skips this branch and fills only the error fragment below.
      if (possibleTypes("AccountsConsentsV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the object's fields, so rewinding lets the fragment
        // adapter read them again from the first field.
        reader.rewind()
        dataAccountsConsentsV1Payload = DataAccountsConsentsV1PayloadImpl_ResponseAdapter.DataAccountsConsentsV1Payload.fromJson(reader, customScalarAdapters)
      }

      // This is checked as a separate if rather than an else; with distinct single type names at
      // most one branch runs, and an unknown type name leaves both fragments null.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return UpdateAccountsConsentsMutation.AccountsUpdateConsents(
        __typename = __typename!!,
        dataAccountsConsentsV1Payload = dataAccountsConsentsV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAccountsConsentsMutation.AccountsUpdateConsents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after __typename, not into a nested
      // object, matching the flat shape that fromJson reads.
      if (value.dataAccountsConsentsV1Payload != null) {
        DataAccountsConsentsV1PayloadImpl_ResponseAdapter.DataAccountsConsentsV1Payload.toJson(writer, customScalarAdapters, value.dataAccountsConsentsV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }
}

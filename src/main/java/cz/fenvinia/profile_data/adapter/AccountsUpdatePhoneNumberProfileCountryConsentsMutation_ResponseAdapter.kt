/*
 * Converts the JSON result of the country consents mutation to model objects and back. Data reads
 * the one top-level field and hands its object, buffered, to the inner adapter. That adapter reads
 * __typename first, then rereads the same object for each fragment whose type matches: the success
 * payload or the shared error payload. Writing reverses this, putting __typename and each non-null
 * fragment's fields into one object.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryConsentsMutation

object AccountsUpdatePhoneNumberProfileCountryConsentsMutation_ResponseAdapter {
  object AccountsUpdatePhoneNumberProfileCountryConsents :
    Adapter<AccountsUpdatePhoneNumberProfileCountryConsentsMutation.AccountsUpdatePhoneNumberProfileCountryConsents> {
    /**
     * Only __typename is selected on the first pass; fragment fields are read later, after rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AccountsUpdatePhoneNumberProfileCountryConsentsMutation.AccountsUpdatePhoneNumberProfileCountryConsents {
      var __typename: String? = null
      // selectName returns 0 only for __typename, so the loop ends on the first other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename throws IllegalStateException here, because without it no fragment can
      // be chosen.
      check(__typename != null) { "__typename was not found" }

      // Each matching fragment is read again from the start of the object
      var onAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload: AccountsUpdatePhoneNumberProfileCountryConsentsMutation.OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload? = null
      // evaluate is true only when __typename is in the given type set:
      // "AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload" fills this field, while
      // "ErrorV1Payload" leaves it null and matches the next check instead.
      if (possibleTypes("AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Restarts at the object's first field so the fragment adapter sees every key, including
        // __typename.
        reader.rewind()
        onAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload = OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload.fromJson(reader, customScalarAdapters)
      }

      // Filled only for typename ErrorV1Payload; the fragment adapter reads the error fields from
      // the same rewound object.
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      // At most one fragment is non-null, since each check names a different single type; an
      // unknown typename leaves both null but still succeeds.
      return AccountsUpdatePhoneNumberProfileCountryConsentsMutation.AccountsUpdatePhoneNumberProfileCountryConsents(
        __typename = __typename,
        onAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload = onAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * Fragment fields go into the same object as __typename, not under names of their own, which
     * mirrors how fromJson rereads one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdatePhoneNumberProfileCountryConsentsMutation.AccountsUpdatePhoneNumberProfileCountryConsents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so the output holds only the fields of the fragment that
      // was read.
      if (value.onAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload != null) {
        OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload.toJson(writer, customScalarAdapters, value.onAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  object Data : Adapter<AccountsUpdatePhoneNumberProfileCountryConsentsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("accountsUpdatePhoneNumberProfileCountryConsents")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AccountsUpdatePhoneNumberProfileCountryConsentsMutation.Data {
      var accountsUpdatePhoneNumberProfileCountryConsents: AccountsUpdatePhoneNumberProfileCountryConsentsMutation.AccountsUpdatePhoneNumberProfileCountryConsents? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the nested object so the inner adapter's rewind calls can reread it.
        accountsUpdatePhoneNumberProfileCountryConsents = AccountsUpdatePhoneNumberProfileCountryConsents.obj(true).fromJson(reader, customScalarAdapters)
      }
      // If the key never appeared, missingField throws instead of returning a null payload.
      return AccountsUpdatePhoneNumberProfileCountryConsentsMutation.Data(
        accountsUpdatePhoneNumberProfileCountryConsents = accountsUpdatePhoneNumberProfileCountryConsents
          ?: missingField(reader, "accountsUpdatePhoneNumberProfileCountryConsents")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdatePhoneNumberProfileCountryConsentsMutation.Data,
    ) {
      writer.name("accountsUpdatePhoneNumberProfileCountryConsents")
      AccountsUpdatePhoneNumberProfileCountryConsents.obj(true).toJson(writer, customScalarAdapters, value.accountsUpdatePhoneNumberProfileCountryConsents)
    }
  }

  object OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload :
    Adapter<AccountsUpdatePhoneNumberProfileCountryConsentsMutation.OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AccountsUpdatePhoneNumberProfileCountryConsentsMutation.OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload {
      var success: Boolean? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        success = BooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      // success is required: a response without it fails in missingField, while false is kept as a
      // normal value.
      return AccountsUpdatePhoneNumberProfileCountryConsentsMutation.OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload(
        success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdatePhoneNumberProfileCountryConsentsMutation.OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

/*
 * Maps the JSON result of UpdateAccountsConsentsMutation onto its Kotlin model and back. Data
 * extracts the required accountsUpdateConsents object in buffered form. AccountsUpdateConsents
 * reads its __typename and then rewinds to parse the same object again for each matching type. An
 * AccountsConsentsV1Payload typename goes to the DataAccountsConsentsV1Payload fragment adapter,
 * and an ErrorV1Payload typename goes to the error fragment adapter. Serialization writes
 * __typename and then each non-null fragment into a single object.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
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
import cz.fenvinia.profile_data.UpdateAccountsConsentsMutation
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1PayloadImpl_ResponseAdapter

public object UpdateAccountsConsentsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateAccountsConsentsMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAccountsConsentsMutation.Data {
      var _accountsUpdateConsents: UpdateAccountsConsentsMutation.AccountsUpdateConsents? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is what lets AccountsUpdateConsents call rewind() on this
          // object later.
          0 -> { _accountsUpdateConsents = AccountsUpdateConsents.obj(true).fromJson(reader,
              customScalarAdapters) }
          else -> break
        }
      }
      // When the key is absent, missingField raises an error, so Data never carries a null
      // accountsUpdateConsents.
      return UpdateAccountsConsentsMutation.Data(
        accountsUpdateConsents = _accountsUpdateConsents ?: missingField(reader, "accountsUpdateConsents")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAccountsConsentsMutation.Data,
    ) {
      // Only the key is written here; the data object itself must already be open in the writer.
      writer.name("accountsUpdateConsents")
      AccountsUpdateConsents.obj(true).toJson(writer, customScalarAdapters, value.accountsUpdateConsents)
    }

    private val RESPONSE_NAMES: List<String> = listOf("accountsUpdateConsents")
  }

  public object AccountsUpdateConsents : Adapter<UpdateAccountsConsentsMutation.AccountsUpdateConsents>
      {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAccountsConsentsMutation.AccountsUpdateConsents {
      var __typename: String? = null
      var dataAccountsConsentsV1Payload: DataAccountsConsentsV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // The first pass collects only __typename and stops on any selectName result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No branch can be picked without a type name, so a missing __typename throws
      // IllegalStateException.
      check(__typename != null) {
          "__typename was not found"
      }
      // For __typename "ErrorV1Payload" this test fails and the next one succeeds, so only
      // dataErrorV1PayloadFragment is set. A typename in neither set leaves both fragments null.
      if (possibleTypes("AccountsConsentsV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding restarts the buffered object because the __typename pass has already read
        // through its keys.
        reader.rewind()
        dataAccountsConsentsV1Payload =
            DataAccountsConsentsV1PayloadImpl_ResponseAdapter.DataAccountsConsentsV1Payload.fromJson(reader,
            customScalarAdapters)
      }
      // Runs whatever the previous test returned, so each fragment is decided by its own type
      // condition.
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return UpdateAccountsConsentsMutation.AccountsUpdateConsents(
        __typename = __typename!!,
        dataAccountsConsentsV1Payload = dataAccountsConsentsV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * Fragment adapters write their keys into the same object right after __typename instead of
     * nesting an object of their own.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAccountsConsentsMutation.AccountsUpdateConsents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.dataAccountsConsentsV1Payload != null) {
        DataAccountsConsentsV1PayloadImpl_ResponseAdapter.DataAccountsConsentsV1Payload.toJson(writer,
            customScalarAdapters, value.dataAccountsConsentsV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

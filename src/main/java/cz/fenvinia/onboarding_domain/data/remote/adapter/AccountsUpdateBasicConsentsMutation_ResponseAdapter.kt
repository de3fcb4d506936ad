/*
 * Converts the JSON response of the mutation that updates basic consents to and from its Kotlin
 * model, using the same adapter tree as the other mutations in this package. Data reads the
 * accountsUpdateBasicConsents field into a buffered object. AccountsUpdateBasicConsents reads
 * __typename from it and then rewinds once for each type condition that matches, decoding either
 * the success payload or the shared auth error fragment. toJson writes __typename followed by the
 * fields of whichever view is present, inside the object that Data opens.
 */
package cz.fenvinia.onboarding_domain.data.remote.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import cz.fenvinia.onboarding_domain.data.remote.AccountsUpdateBasicConsentsMutation
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter

object AccountsUpdateBasicConsentsMutation_ResponseAdapter {
  object Data : Adapter<AccountsUpdateBasicConsentsMutation.Data> {
    /**
     * selectName returns an index into this list, so 0 stands for accountsUpdateBasicConsents and
     * anything else ends the read loop below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsUpdateBasicConsents")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AccountsUpdateBasicConsentsMutation.Data {
      var accountsUpdateBasicConsents: AccountsUpdateBasicConsentsMutation.AccountsUpdateBasicConsents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers this object in memory; without it the rewinds in
          // AccountsUpdateBasicConsents.fromJson could not reread the fields.
          0 -> accountsUpdateBasicConsents = AccountsUpdateBasicConsents.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The field is mandatory here: when it is absent, !! throws a NullPointerException.
      return AccountsUpdateBasicConsentsMutation.Data(
        accountsUpdateBasicConsents = accountsUpdateBasicConsents!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsUpdateBasicConsentsMutation.Data,
    ) {
      writer.name("accountsUpdateBasicConsents")
      // The buffered wrapper writes the surrounding braces, and the nested adapter only adds field
      // names and values.
      AccountsUpdateBasicConsents.obj(true).toJson(writer, customScalarAdapters,
          value.accountsUpdateBasicConsents)
    }
  }

  object AccountsUpdateBasicConsents : Adapter<AccountsUpdateBasicConsentsMutation.AccountsUpdateBasicConsents> {
    /**
     * This pass reads only __typename; the payload and fragment fields are read after rewinding.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AccountsUpdateBasicConsentsMutation.AccountsUpdateBasicConsents {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException and this message when the response object lacks
      // __typename.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching type condition rewinds the buffered object and reads it again
      var onAccountsUpdateBasicConsentsV1Payload: AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload? = if (possibleTypes("AccountsUpdateBasicConsentsV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnAccountsUpdateBasicConsentsV1Payload.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // Same rewind pattern; the fragment adapter starts reading from the beginning of the
      // buffered object.
      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // The result always carries __typename, and at most the one view whose type condition
      // matched is non-null.
      return AccountsUpdateBasicConsentsMutation.AccountsUpdateBasicConsents(
        __typename = __typename,
        onAccountsUpdateBasicConsentsV1Payload = onAccountsUpdateBasicConsentsV1Payload,
        authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsUpdateBasicConsentsMutation.AccountsUpdateBasicConsents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null views are skipped, so the written object holds __typename plus only the fields of the
      // view that is present.
      if (value.onAccountsUpdateBasicConsentsV1Payload != null) {
        OnAccountsUpdateBasicConsentsV1Payload.toJson(writer, customScalarAdapters,
            value.onAccountsUpdateBasicConsentsV1Payload)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.authErrorV1PayloadFragment)
      }
    }
  }

  object OnAccountsUpdateBasicConsentsV1Payload : Adapter<AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // success must be present in the payload; otherwise !! throws a NullPointerException.
      return AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload(
        success = success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload,
    ) {
      // Writes only the field name and value, because the enclosing object was already opened by
      // the buffered wrapper in Data.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

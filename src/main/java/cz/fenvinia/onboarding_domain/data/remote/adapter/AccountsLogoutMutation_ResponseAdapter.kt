/*
 * Converts the JSON response of the logout mutation to and from its Kotlin model through nested
 * Apollo adapters. Data reads the single accountsLogout field and hands that object to
 * AccountsLogout, which reads __typename first and then uses it to choose a typed view: the
 * success payload through OnAccountsLogoutV1Payload, or the shared auth error fragment. Writing
 * walks the same tree in reverse, putting the chosen view's fields into the same JSON object after
 * __typename.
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
import cz.fenvinia.onboarding_domain.data.remote.AccountsLogoutMutation
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter

object AccountsLogoutMutation_ResponseAdapter {
  object Data : Adapter<AccountsLogoutMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("accountsLogout")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AccountsLogoutMutation.Data {
      var accountsLogout: AccountsLogoutMutation.AccountsLogout? = null

      // Reads fields until selectName returns anything other than 0, the index of accountsLogout
      // in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which AccountsLogout needs so that it can rewind
          // and read it again for each type condition.
          0 -> accountsLogout = AccountsLogout.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // accountsLogout is required: if the field never appeared, !! throws a NullPointerException
      // instead of building Data.
      return AccountsLogoutMutation.Data(
        accountsLogout = accountsLogout!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsLogoutMutation.Data,
    ) {
      writer.name("accountsLogout")
      AccountsLogout.obj(true).toJson(writer, customScalarAdapters, value.accountsLogout)
    }
  }

  object AccountsLogout : Adapter<AccountsLogoutMutation.AccountsLogout> {
    /**
     * Only __typename is read on this first pass; the typed fields come from the rewinds below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AccountsLogoutMutation.AccountsLogout {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message, because the type
      // conditions below cannot be checked without it.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching type condition rewinds the buffered object and reads it again
      var onAccountsLogoutV1Payload: AccountsLogoutMutation.OnAccountsLogoutV1Payload? = if (possibleTypes("AccountsLogoutV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnAccountsLogoutV1Payload.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // __typename is kept even when neither view matched, so callers can still see the returned
      // type.
      return AccountsLogoutMutation.AccountsLogout(
        __typename = __typename,
        onAccountsLogoutV1Payload = onAccountsLogoutV1Payload,
        authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsLogoutMutation.AccountsLogout,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null views are written, and their fields go straight into the current object with
      // no extra nesting.
      if (value.onAccountsLogoutV1Payload != null) {
        OnAccountsLogoutV1Payload.toJson(writer, customScalarAdapters, value.onAccountsLogoutV1Payload)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.authErrorV1PayloadFragment)
      }
    }
  }

  object OnAccountsLogoutV1Payload : Adapter<AccountsLogoutMutation.OnAccountsLogoutV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AccountsLogoutMutation.OnAccountsLogoutV1Payload {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required: a payload without it throws a NullPointerException from !!.
      return AccountsLogoutMutation.OnAccountsLogoutV1Payload(
        success = success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsLogoutMutation.OnAccountsLogoutV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

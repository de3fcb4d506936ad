/*
 * Converts the logout mutation's JSON response to and from AccountsLogoutMutation models.
 * Data.fromJson reads the accountsLogout field and hands its object to AccountsLogout through
 * obj(true), which buffers it. AccountsLogout first reads __typename, then rewinds and re-reads
 * the same object once for each type condition that matches. The success branch goes to
 * OnAccountsLogoutV1Payload and the error branch to the shared AuthErrorV1PayloadFragment adapter.
 * On the way out, every branch writes its fields flat into one object next to __typename.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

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
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.AccountsLogoutMutation

public object AccountsLogoutMutation_ResponseAdapter {
  public object AccountsLogout : Adapter<AccountsLogoutMutation.AccountsLogout> {
    private val typenameList: List<String> = listOf("__typename")

    /**
     * Reads only __typename on the first pass; the loop ends at the first selectName result other
     * than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsLogoutMutation.AccountsLogout {
      var typename: String? = null
      var onAccountsLogoutV1Payload: AccountsLogoutMutation.OnAccountsLogoutV1Payload? = null
      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null
      while (true) {
        when (reader.selectName(typenameList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so a missing value fails here with
      // IllegalStateException.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching type condition reads the same object again from its start
      var condition = possibleTypes("AccountsLogoutV1Payload")
      // The condition is true when typename is in the given set. __typename
      // AccountsLogoutV1Payload fills only the success branch, ErrorV1Payload fills only the error
      // fragment, and any other name leaves both null.
      if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader is past __typename here; rewinding to the object start lets the branch
        // adapter see every field, including ones that came before __typename.
        reader.rewind()
        onAccountsLogoutV1Payload =
            OnAccountsLogoutV1Payload.fromJson(reader, customScalarAdapters)
      }
      condition = possibleTypes("ErrorV1Payload")
      if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        authErrorV1PayloadFragment =
            AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return AccountsLogoutMutation.AccountsLogout(
        __typename = typename,
        onAccountsLogoutV1Payload = onAccountsLogoutV1Payload,
        authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    /**
     * Writes no beginObject or endObject; the obj wrapper used by Data supplies them, so branch
     * fields land in the same JSON object as __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsLogoutMutation.AccountsLogout,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAccountsLogoutV1Payload != null) {
        OnAccountsLogoutV1Payload.toJson(writer, customScalarAdapters, value.onAccountsLogoutV1Payload)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters,
            value.authErrorV1PayloadFragment)
      }
    }
  }

  public object OnAccountsLogoutV1Payload : Adapter<AccountsLogoutMutation.OnAccountsLogoutV1Payload> {
    private val fieldNames: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsLogoutMutation.OnAccountsLogoutV1Payload {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so success is non-null past this check and a payload without it is
      // rejected rather than defaulted.
      if (success == null) {
        missingField(reader, "success")
      }
      return AccountsLogoutMutation.OnAccountsLogoutV1Payload(
        success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsLogoutMutation.OnAccountsLogoutV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  public object Data : Adapter<AccountsLogoutMutation.Data> {
    private val fieldNames: List<String> = listOf("accountsLogout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsLogoutMutation.Data {
      var accountsLogout: AccountsLogoutMutation.AccountsLogout? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // obj(true) buffers the nested object, which is what allows the rewind calls in
          // AccountsLogout.fromJson.
          0 -> accountsLogout = AccountsLogout.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response whose data lacks accountsLogout fails through missingField instead of returning
      // a partial Data.
      if (accountsLogout == null) {
        missingField(reader, "accountsLogout")
      }
      return AccountsLogoutMutation.Data(
        accountsLogout = accountsLogout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsLogoutMutation.Data,
    ) {
      writer.name("accountsLogout")
      AccountsLogout.obj(true).toJson(writer, customScalarAdapters, value.accountsLogout)
    }
  }
}

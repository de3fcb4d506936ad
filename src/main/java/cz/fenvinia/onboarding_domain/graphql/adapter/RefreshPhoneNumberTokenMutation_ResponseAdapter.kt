/*
 * Converts the JSON response of the phone-number token refresh mutation into
 * RefreshPhoneNumberTokenMutation model objects and back, through Apollo's Adapter interface. Data
 * reads the one root field and hands it, buffered, to AccountsRefreshPhoneNumberToken. That
 * adapter first reads only __typename, then rewinds so that the success-payload adapter or the
 * shared auth-error fragment adapter reads the same object again from its start. toJson mirrors
 * this nesting, writing the selected branch's fields into the same object as __typename.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.Adapter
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
import cz.fenvinia.onboarding_domain.graphql.RefreshPhoneNumberTokenMutation

public object RefreshPhoneNumberTokenMutation_ResponseAdapter {
  public object OnAccountsRefreshPhoneNumberTokenV1Payload :
      Adapter<RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload> {
    /**
     * selectName returns the index of a matched name in this list, so the order here fixes which
     * when branch stores which token.
     */
    private val RESPONSE_NAMES: List<String> = listOf("authenticationToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload {
      var authenticationToken: String? = null
      var refreshToken: String? = null

      // Fields outside RESPONSE_NAMES, including __typename seen after a rewind, are skipped; -1
      // at the end of the object breaks the loop. A repeated field keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authenticationToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both tokens must be present; missingField throws with the name of the first absent one,
      // checked in argument order.
      return RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload(
          authenticationToken = authenticationToken ?: missingField(reader, "authenticationToken"),
          refreshToken = refreshToken ?: missingField(reader, "refreshToken")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload
    ) {
      // The caller has already opened the enclosing object and written __typename, so these two
      // fields are appended to it directly.
      writer.name("authenticationToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.authenticationToken)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  public object AccountsRefreshPhoneNumberToken :
      Adapter<RefreshPhoneNumberTokenMutation.AccountsRefreshPhoneNumberToken> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshPhoneNumberTokenMutation.AccountsRefreshPhoneNumberToken {
      var _typename: String? = null

      // Every field is consumed here but only __typename is kept, which leaves the reader at the
      // object's end, so both branches below rewind first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException if the object carried no __typename.
      check(_typename != null) { "__typename was not found" }
      val typename = _typename
      // The success payload is read only when __typename equals
      // "AccountsRefreshPhoneNumberTokenV1Payload"; otherwise it stays null.
      var payload: RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload?
      if (possibleTypes("AccountsRefreshPhoneNumberTokenV1Payload").evaluate(
              customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // read the object again from its start for the matching type
        reader.rewind()
        payload = OnAccountsRefreshPhoneNumberTokenV1Payload.fromJson(reader, customScalarAdapters)
      } else {
        payload = null
      }

      // Because the two type names differ, at most one of payload and authErrorFragment ends up
      // non-null. For example, __typename "AccountsRefreshPhoneNumberTokenV1Payload" fills payload
      // and leaves the fragment null.
      var authErrorFragment: AuthErrorV1PayloadFragment?
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding again returns to the object's start, since the __typename loop left the reader
        // at its end.
        reader.rewind()
        authErrorFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      } else {
        authErrorFragment = null
      }

      return RefreshPhoneNumberTokenMutation.AccountsRefreshPhoneNumberToken(
        __typename = typename,
        onAccountsRefreshPhoneNumberTokenV1Payload = payload,
        authErrorV1PayloadFragment = authErrorFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshPhoneNumberTokenMutation.AccountsRefreshPhoneNumberToken
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each branch is written only when set, so the output carries __typename plus at most one
      // branch's fields.
      if (value.onAccountsRefreshPhoneNumberTokenV1Payload != null) {
        OnAccountsRefreshPhoneNumberTokenV1Payload.toJson(writer, customScalarAdapters, value.onAccountsRefreshPhoneNumberTokenV1Payload)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.authErrorV1PayloadFragment)
      }
    }
  }

  public object Data : Adapter<RefreshPhoneNumberTokenMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("accountsRefreshPhoneNumberToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshPhoneNumberTokenMutation.Data {
      var accountsRefreshPhoneNumberToken:
          RefreshPhoneNumberTokenMutation.AccountsRefreshPhoneNumberToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object into memory first, which gives
          // AccountsRefreshPhoneNumberToken a reader it can rewind.
          0 ->
            accountsRefreshPhoneNumberToken =
                AccountsRefreshPhoneNumberToken.obj(true).fromJson(reader,
                    customScalarAdapters)
          else -> break
        }
      }
      // If the root field is absent, missingField throws instead of returning Data.
      return RefreshPhoneNumberTokenMutation.Data(
          accountsRefreshPhoneNumberToken = accountsRefreshPhoneNumberToken
              ?: missingField(reader, "accountsRefreshPhoneNumberToken")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshPhoneNumberTokenMutation.Data
    ) {
      writer.name("accountsRefreshPhoneNumberToken")
      // obj(true) wraps the nested output in beginObject and endObject around the fields that
      // AccountsRefreshPhoneNumberToken.toJson writes.
      AccountsRefreshPhoneNumberToken.obj(true).toJson(writer, customScalarAdapters,
          value.accountsRefreshPhoneNumberToken)
    }
  }
}

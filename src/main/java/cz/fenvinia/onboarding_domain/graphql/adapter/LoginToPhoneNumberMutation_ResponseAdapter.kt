/*
 * Converts the JSON response of the phone-number login mutation into LoginToPhoneNumberMutation
 * model objects and back, through Apollo's Adapter interface. Data reads the single root field and
 * passes it, buffered, to AccountsLoginToPhoneNumber. That adapter reads only __typename, then
 * rewinds the buffered object so that either the success-payload adapter or the shared auth-error
 * fragment adapter can read it again from the start. Writing follows the same nesting, but the
 * chosen branch's fields go into the same JSON object as __typename.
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
import cz.fenvinia.onboarding_domain.graphql.LoginToPhoneNumberMutation

public object LoginToPhoneNumberMutation_ResponseAdapter {
  public object OnAccountsLoginToPhoneNumberV1Payload :
      Adapter<LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload> {
    /**
     * The position of each name is the index that selectName returns, so branch 0 of the when
     * below is authenticationToken and branch 1 is refreshToken; reordering this list without the
     * branches swaps the two tokens.
     */
    private val RESPONSE_NAMES: List<String> = listOf("authenticationToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload {
      var authenticationToken: String? = null
      var refreshToken: String? = null

      // selectName skips fields not in RESPONSE_NAMES, such as __typename after a rewind, and
      // returns -1 once the object has no more fields, which ends the loop. If a field appears
      // twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authenticationToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both tokens are required: missingField throws, naming the absent field, so a payload
      // carrying only authenticationToken never produces a model object.
      return LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload(
          authenticationToken = authenticationToken ?: missingField(reader, "authenticationToken"),
          refreshToken = refreshToken ?: missingField(reader, "refreshToken")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload
    ) {
      // No beginObject here: these fields are written into the object that
      // AccountsLoginToPhoneNumber.toJson has already opened, right after __typename.
      writer.name("authenticationToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.authenticationToken)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  public object AccountsLoginToPhoneNumber :
      Adapter<LoginToPhoneNumberMutation.AccountsLoginToPhoneNumber> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginToPhoneNumberMutation.AccountsLoginToPhoneNumber {
      var _typename: String? = null

      // This loop consumes every field, keeping only __typename, and so leaves the reader at the
      // end of the object; each branch below must rewind before reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException, because without it neither branch can
      // be chosen.
      check(_typename != null) { "__typename was not found" }
      val typename = _typename
      // With one listed type, evaluate is true only when __typename is exactly
      // "AccountsLoginToPhoneNumberV1Payload".
      var onAccountsLoginToPhoneNumberV1Payload:
          LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload?
      if (possibleTypes("AccountsLoginToPhoneNumberV1Payload").evaluate(
              customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // read the object again from its start for the matching type
        reader.rewind()
        onAccountsLoginToPhoneNumberV1Payload =
            OnAccountsLoginToPhoneNumberV1Payload.fromJson(reader, customScalarAdapters)
      } else {
        onAccountsLoginToPhoneNumberV1Payload = null
      }

      // The two type names differ, so at most one branch is filled. For example, __typename
      // "ErrorV1Payload" leaves the success payload null and fills only the error fragment, and
      // any other name leaves both null.
      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is needed here too: the reader still sits at the end of the object after the
        // __typename loop.
        reader.rewind()
        authErrorV1PayloadFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      } else {
        authErrorV1PayloadFragment = null
      }

      return LoginToPhoneNumberMutation.AccountsLoginToPhoneNumber(
        __typename = typename,
        onAccountsLoginToPhoneNumberV1Payload = onAccountsLoginToPhoneNumberV1Payload,
        authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginToPhoneNumberMutation.AccountsLoginToPhoneNumber
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null branch writes nothing, so the output holds __typename plus only the fields of
      // whichever branch was set.
      if (value.onAccountsLoginToPhoneNumberV1Payload != null) {
        OnAccountsLoginToPhoneNumberV1Payload.toJson(writer, customScalarAdapters, value.onAccountsLoginToPhoneNumberV1Payload)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.authErrorV1PayloadFragment)
      }
    }
  }

  public object Data : Adapter<LoginToPhoneNumberMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("accountsLoginToPhoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginToPhoneNumberMutation.Data {
      var accountsLoginToPhoneNumber: LoginToPhoneNumberMutation.AccountsLoginToPhoneNumber? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object in memory. That buffering is what makes the
          // rewind calls inside AccountsLoginToPhoneNumber.fromJson possible.
          0 ->
            accountsLoginToPhoneNumber =
                AccountsLoginToPhoneNumber.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without accountsLoginToPhoneNumber throws through missingField instead of
      // producing Data with a null field.
      return LoginToPhoneNumberMutation.Data(
          accountsLoginToPhoneNumber = accountsLoginToPhoneNumber
              ?: missingField(reader, "accountsLoginToPhoneNumber")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginToPhoneNumberMutation.Data
    ) {
      writer.name("accountsLoginToPhoneNumber")
      // Here obj(true) opens and closes the nested JSON object around the fields written by
      // AccountsLoginToPhoneNumber.toJson.
      AccountsLoginToPhoneNumber.obj(true).toJson(writer, customScalarAdapters,
          value.accountsLoginToPhoneNumber)
    }
  }
}

/*
 * Converts the phone-number verification mutation's JSON response into VerifyPhoneNumberMutation
 * models and back. Data reads the root field and passes its object through a buffered wrapper to
 * AccountsVerifyPhoneNumber. That adapter reads __typename, then rewinds and re-parses the same
 * object with the branch adapter the type name selects. The branch adapters read and write their
 * fields inline, inside an object their caller opened, so on output the branch fields sit flat
 * beside __typename.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.VerifyPhoneNumberMutation

public object VerifyPhoneNumberMutation_ResponseAdapter {
  public object Data : Adapter<VerifyPhoneNumberMutation.Data> {
    /**
     * Index 0 of this list is what selectName returns for the root field; any other result ends
     * the read loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsVerifyPhoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPhoneNumberMutation.Data {
      var accountsVerifyPhoneNumber: VerifyPhoneNumberMutation.AccountsVerifyPhoneNumber? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets the rewind() calls in
          // AccountsVerifyPhoneNumber.fromJson read it more than once.
          0 -> accountsVerifyPhoneNumber = AccountsVerifyPhoneNumber.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The root field is non-null, so a response without it fails here through missingField
      // instead of producing a partial Data.
      return VerifyPhoneNumberMutation.Data(
        accountsVerifyPhoneNumber = accountsVerifyPhoneNumber ?: missingField(reader,
            "accountsVerifyPhoneNumber")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VerifyPhoneNumberMutation.Data,
    ) {
      writer.name("accountsVerifyPhoneNumber")
      // Must use the same obj(true) wrapper as fromJson, because that wrapper opens and closes the
      // JSON object that the inline branch writers fill.
      AccountsVerifyPhoneNumber.obj(true).toJson(writer, customScalarAdapters,
          value.accountsVerifyPhoneNumber)
    }
  }

  public object AccountsVerifyPhoneNumber : Adapter<VerifyPhoneNumberMutation.AccountsVerifyPhoneNumber> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPhoneNumberMutation.AccountsVerifyPhoneNumber {
      // The first pass looks only for __typename; the branch fields are read later from the
      // rewound object.
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so parsing stops with an exception.
      typename ?: throw IllegalStateException("__typename was not found")

      // Each matching fragment is read again from the start of the object
      var onAccountsVerifyPhoneNumberV1Payload:
          VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload? = null
      // This is true only when typename equals this type name. For example, typename
      // "AccountsVerifyPhoneNumberV1Payload" fills this branch and leaves the error fragment null,
      // "ErrorV1Payload" does the reverse, and any other name leaves both null.
      if (possibleTypes("AccountsVerifyPhoneNumberV1Payload").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAccountsVerifyPhoneNumberV1Payload =
            OnAccountsVerifyPhoneNumberV1Payload.fromJson(reader, customScalarAdapters)
      }

      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        authErrorV1PayloadFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      // At most one of the two branch fields is non-null, since the two type conditions name
      // different types.
      return VerifyPhoneNumberMutation.AccountsVerifyPhoneNumber(
        __typename = typename,
        onAccountsVerifyPhoneNumberV1Payload = onAccountsVerifyPhoneNumberV1Payload,
        authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VerifyPhoneNumberMutation.AccountsVerifyPhoneNumber,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Branch writers emit only their fields, so they must run after __typename inside the
      // already open object; a null branch writes nothing.
      value.onAccountsVerifyPhoneNumberV1Payload?.let {
        OnAccountsVerifyPhoneNumberV1Payload.toJson(writer, customScalarAdapters, it)
      }

      value.authErrorV1PayloadFragment?.let { AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnAccountsVerifyPhoneNumberV1Payload : Adapter<VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("accountPhoneNumbers",
        "isFeatureRegisterNewPhoneNumberEnabled", "token") 

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload {
      var accountPhoneNumbers: List<String>? = null
      var isFeatureRegisterNewPhoneNumberEnabled: Boolean? = null
      var token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array of non-null strings; an empty array still yields a non-null list
          // and passes the check below.
          0 -> accountPhoneNumbers = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> isFeatureRegisterNewPhoneNumberEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: for example, an object carrying accountPhoneNumbers and
      // token but no isFeatureRegisterNewPhoneNumberEnabled fails on that name.
      return VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload(
        accountPhoneNumbers = accountPhoneNumbers ?: missingField(reader, "accountPhoneNumbers"),
        isFeatureRegisterNewPhoneNumberEnabled = isFeatureRegisterNewPhoneNumberEnabled ?: missingField(reader, "isFeatureRegisterNewPhoneNumberEnabled"),
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload,
    ) {
      // There is no beginObject here, so these names go into the object that was opened before
      // AccountsVerifyPhoneNumber.toJson ran.
      writer.name("accountPhoneNumbers")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.accountPhoneNumbers)
      writer.name("isFeatureRegisterNewPhoneNumberEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeatureRegisterNewPhoneNumberEnabled)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}

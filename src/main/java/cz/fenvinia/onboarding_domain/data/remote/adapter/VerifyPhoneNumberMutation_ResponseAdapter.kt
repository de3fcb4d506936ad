/*
 * Converts the JSON data of the phone-number verification mutation to and from its Kotlin model,
 * with one adapter object per nested level. Data reads the single top-level field and hands it,
 * buffered, to AccountsVerifyPhoneNumber. That adapter first finds __typename, then rewinds to
 * parse the same object once per matching type: as OnAccountsVerifyPhoneNumberV1Payload for one
 * type name, and through the shared error fragment adapter for another. toJson walks the same path
 * in reverse, writing the type-specific fields into the same JSON object as __typename.
 */
package cz.fenvinia.onboarding_domain.data.remote.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import cz.fenvinia.onboarding_domain.data.remote.VerifyPhoneNumberMutation
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter

object VerifyPhoneNumberMutation_ResponseAdapter {
  object Data : Adapter<VerifyPhoneNumberMutation.Data> {
    /**
     * The index of a key in this list is the number selectName returns, so the when branches below
     * must follow the same order.
     */
    private val RESPONSE_KEYS = listOf(
        "accountsVerifyPhoneNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPhoneNumberMutation.Data {
      var _accountsVerifyPhoneNumber: VerifyPhoneNumberMutation.AccountsVerifyPhoneNumber? = null

      // Any selectName result other than 0 ends the loop; if the key never matched, the field
      // stays null and the !! below throws a NullPointerException.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(true) buffers the whole nested object, which AccountsVerifyPhoneNumber needs
          // because it calls reader.rewind() to read that object more than once.
          0 -> _accountsVerifyPhoneNumber =
              AccountsVerifyPhoneNumber.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VerifyPhoneNumberMutation.Data(
          accountsVerifyPhoneNumber = _accountsVerifyPhoneNumber!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPhoneNumberMutation.Data,
    ) {
      writer.name("accountsVerifyPhoneNumber")
      // The obj wrapper puts the nested fields in their own JSON object under the name just
      // written.
      AccountsVerifyPhoneNumber.obj(true).toJson(writer, customScalarAdapters,
          value.accountsVerifyPhoneNumber)
    }
  }

  object AccountsVerifyPhoneNumber : Adapter<VerifyPhoneNumberMutation.AccountsVerifyPhoneNumber> {
    private val RESPONSE_KEYS = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPhoneNumberMutation.AccountsVerifyPhoneNumber {
      var __typename: String? = null
      var onAccountsVerifyPhoneNumberV1Payload:
          VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload? = null
      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null

      // This first pass only looks for __typename; other keys are not stored here and are read on
      // the later rewound passes.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no type condition can be tested, so parsing fails here rather than
      // returning a half-built object.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type condition rewinds and reads the same object again
      onAccountsVerifyPhoneNumberV1Payload = possibleTypes(
            "AccountsVerifyPhoneNumberV1Payload")
          .evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)
          .takeIf { it }?.let {
        reader.rewind()
        OnAccountsVerifyPhoneNumberV1Payload.fromJson(reader, customScalarAdapters)
      }

      // The two type names are tested independently. With __typename "ErrorV1Payload" only this
      // fragment is filled, and with "AccountsVerifyPhoneNumberV1Payload" only the other one is.
      // Any other name leaves both null, while the result still carries __typename.
      authErrorV1PayloadFragment = possibleTypes("ErrorV1Payload")
          .evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null).takeIf { it }?.let {
          reader.rewind()
          AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader,
              customScalarAdapters) }

      return VerifyPhoneNumberMutation.AccountsVerifyPhoneNumber(
          __typename = __typename,
          onAccountsVerifyPhoneNumberV1Payload = onAccountsVerifyPhoneNumberV1Payload,
          authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPhoneNumberMutation.AccountsVerifyPhoneNumber,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline-fragment and fragment adapters are called without obj, so their fields go into
      // the same JSON object right after __typename, and a null part adds nothing.
      if (value.onAccountsVerifyPhoneNumberV1Payload != null) {
        OnAccountsVerifyPhoneNumberV1Payload.toJson(writer, customScalarAdapters,
            value.onAccountsVerifyPhoneNumberV1Payload!!)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.authErrorV1PayloadFragment!!)
      }
    }
  }

  object OnAccountsVerifyPhoneNumberV1Payload :
      Adapter<VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload> {
    private val RESPONSE_KEYS = listOf(
        "accountPhoneNumbers",
        "isFeatureRegisterNewPhoneNumberEnabled",
        "token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload {
      var _accountPhoneNumbers: List<String>? = null
      var _isFeatureRegisterNewPhoneNumberEnabled: Boolean? = null
      var _token: String? = null

      // All three fields are required: a missing key leaves its variable null and the matching !!
      // below throws, so a payload without "token" fails on _token!!.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Reads a JSON array whose items go through StringAdapter, giving a List<String>.
          0 -> _accountPhoneNumbers = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> _isFeatureRegisterNewPhoneNumberEnabled = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload(
          accountPhoneNumbers = _accountPhoneNumbers!!,
          isFeatureRegisterNewPhoneNumberEnabled = _isFeatureRegisterNewPhoneNumberEnabled!!,
          token = _token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload,
    ) {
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

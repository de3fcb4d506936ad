/*
 * Converts the JSON response of the phone-number login mutation to and from its Kotlin model with
 * Apollo adapters. Data reads the one root field through a buffered object adapter.
 * AccountsLoginToPhoneNumber reads __typename, then rewinds that buffer to parse the object as the
 * token payload, the shared error fragment, or both, depending on the typename. The token payload
 * requires both of its strings, and toJson writes the same structure back.
 */
package cz.fenvinia.onboarding_domain.data.remote.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import cz.fenvinia.onboarding_domain.data.remote.LoginToPhoneNumberMutation
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
internal object LoginToPhoneNumberMutation_ResponseAdapter {
  public object Data : Adapter<LoginToPhoneNumberMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "accountsLoginToPhoneNumber"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginToPhoneNumberMutation.Data {
      var _accountsLoginToPhoneNumber: LoginToPhoneNumberMutation.AccountsLoginToPhoneNumber? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) buffer is what lets AccountsLoginToPhoneNumber.fromJson call
          // reader.rewind() on this object.
          0 -> _accountsLoginToPhoneNumber = LoginToPhoneNumberMutation_ResponseAdapter.AccountsLoginToPhoneNumber.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without accountsLoginToPhoneNumber throws at `!!` instead of producing a Data.
      return LoginToPhoneNumberMutation.Data(
        accountsLoginToPhoneNumber = _accountsLoginToPhoneNumber!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginToPhoneNumberMutation.Data,
    ) {
      writer.name("accountsLoginToPhoneNumber")
      LoginToPhoneNumberMutation_ResponseAdapter.AccountsLoginToPhoneNumber.obj(true).toJson(writer, customScalarAdapters, value.accountsLoginToPhoneNumber)
    }
  }

  public object AccountsLoginToPhoneNumber : Adapter<LoginToPhoneNumberMutation.AccountsLoginToPhoneNumber> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginToPhoneNumberMutation.AccountsLoginToPhoneNumber {
      var __typename: String? = null
      var onAccountsLoginToPhoneNumberV1Payload: LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload? = null
      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Branch selection below depends on the typename, so a missing one throws.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Re-read the buffered object for each type condition the typename satisfies
      if (possibleTypes("AccountsLoginToPhoneNumberV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Returns the reader to the start of the buffered object so the payload adapter sees all
        // of its fields.
        reader.rewind()
        onAccountsLoginToPhoneNumberV1Payload = OnAccountsLoginToPhoneNumberV1Payload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        authErrorV1PayloadFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return LoginToPhoneNumberMutation.AccountsLoginToPhoneNumber(
        __typename = __typename,
        onAccountsLoginToPhoneNumberV1Payload = onAccountsLoginToPhoneNumberV1Payload,
        authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginToPhoneNumberMutation.AccountsLoginToPhoneNumber,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A non-null branch is written flat into the current object after __typename, mirroring how
      // fromJson reads both from one object.
      if (value.onAccountsLoginToPhoneNumberV1Payload != null) {
        OnAccountsLoginToPhoneNumberV1Payload.toJson(writer, customScalarAdapters, value.onAccountsLoginToPhoneNumberV1Payload)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.authErrorV1PayloadFragment)
      }
    }
  }

  public object OnAccountsLoginToPhoneNumberV1Payload : Adapter<LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "authenticationToken",
      "refreshToken"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload {
      var _authenticationToken: String? = null
      var _refreshToken: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _authenticationToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both tokens are required: if either is absent, `!!` throws, so a payload never carries
      // only one token.
      return LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload(
        authenticationToken = _authenticationToken!!,
        refreshToken = _refreshToken!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload,
    ) {
      // Names are written in the same order as RESPONSE_NAMES, inside the object opened by the
      // wrapping adapter.
      writer.name("authenticationToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.authenticationToken)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}

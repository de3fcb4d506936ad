/*
 * Converts the push-token registration mutation's JSON response to and from its Kotlin model. Data
 * reads the single top-level field through AccountsRegisterPushToken, which obj(true) wraps so
 * that its object is buffered and can be rewound. AccountsRegisterPushToken first finds
 * __typename. It then rewinds so that the inline payload adapter and the shared error fragment
 * adapter can each read the same object again, keeping whichever parts the type name selects.
 * Writing mirrors this: every present part writes its fields flat into one object.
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
import cz.fenvinia.onboarding_domain.graphql.RegisterPushTokenMutation

object RegisterPushTokenMutation_ResponseAdapter {
  object Data : Adapter<RegisterPushTokenMutation.Data> {
    /**
     * Keys are matched by position, so selectName returning 0 means the current key is
     * accountsRegisterPushToken.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsRegisterPushToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushTokenMutation.Data {
      var accountsRegisterPushToken: RegisterPushTokenMutation.AccountsRegisterPushToken? = null
      // Reads keys until selectName returns anything but 0. If the key repeats, each read
      // overwrites the earlier value, so the last one wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountsRegisterPushToken = AccountsRegisterPushToken.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks the field, missingField throws instead of building Data with a null.
      return RegisterPushTokenMutation.Data(
        accountsRegisterPushToken = accountsRegisterPushToken ?: missingField(reader, "accountsRegisterPushToken")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterPushTokenMutation.Data,
    ) {
      writer.name("accountsRegisterPushToken")
      // obj(true) supplies the enclosing JSON object, because the nested adapter writes only bare
      // names and values.
      AccountsRegisterPushToken.obj(true).toJson(writer, customScalarAdapters, value.accountsRegisterPushToken)
    }
  }

  object AccountsRegisterPushToken : Adapter<RegisterPushTokenMutation.AccountsRegisterPushToken> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushTokenMutation.AccountsRegisterPushToken {
      var typename: String? = null
      // This first pass keeps only __typename; the later adapters must rewind to read the other
      // keys.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var __typename = typename
      // Without a type name neither part below can be chosen, so parsing stops with an
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onAccountsRegisterPushTokenV1Payload: RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload? = null
      // Example: __typename "AccountsRegisterPushTokenV1Payload" passes this check, so the object
      // is read again for success. Any other type name leaves this part null.
      if (possibleTypes("AccountsRegisterPushTokenV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns the buffered reader to the start of the object. This works only
        // because Data wrapped this adapter with obj(true).
        reader.rewind()
        onAccountsRegisterPushTokenV1Payload = OnAccountsRegisterPushTokenV1Payload.fromJson(reader, customScalarAdapters)
      }

      // This check does not depend on the one above, so the two parts can both be set. It rewinds
      // again, so it never relies on where the payload adapter stopped.
      var fragment: AuthErrorV1PayloadFragment? = null
      // possible fragment fields
      fragment = if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return RegisterPushTokenMutation.AccountsRegisterPushToken(
        __typename = __typename,
        onAccountsRegisterPushTokenV1Payload = onAccountsRegisterPushTokenV1Payload,
        authErrorV1PayloadFragment = fragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterPushTokenMutation.AccountsRegisterPushToken,
    ) {
      // __typename is written first, then each non-null part adds its fields to the same object,
      // so a value holding both parts becomes one merged object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onAccountsRegisterPushTokenV1Payload?.let { OnAccountsRegisterPushTokenV1Payload.toJson(writer, customScalarAdapters, it) }
      // possible fragment fields
      value.authErrorV1PayloadFragment?.let { AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Handles only the success field and writes no object boundaries of its own, relying on the
   * object the caller has already opened.
   */
  object OnAccountsRegisterPushTokenV1Payload : Adapter<RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload {
      var success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the success key is absent, missingField throws instead of defaulting to false.
      return RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload(
        success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

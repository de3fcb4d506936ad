/*
 * Converts the verification-SMS mutation's JSON response to and from its Kotlin model. Data reads
 * one field through AccountsSendVerificationSms, whose object obj(true) buffers so that the object
 * can be replayed. After locating __typename, that adapter rewinds for each matching part, the
 * inline V1 payload and the shared auth error fragment, and lets the part read the whole object
 * itself. Serialization reverses the path, writing __typename and then the fields of any non-null
 * part into one object.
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
import cz.fenvinia.onboarding_domain.graphql.SendVerificationSmsMutation

object SendVerificationSmsMutation_ResponseAdapter {
  object Data : Adapter<SendVerificationSmsMutation.Data> {
    /**
     * selectName reports a match by index in this list, so 0 means accountsSendVerificationSms.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsSendVerificationSms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationSmsMutation.Data {
      var accountsSendVerificationSms: SendVerificationSmsMutation.AccountsSendVerificationSms? = null
      // Continues while the key matches index 0. Repeated keys overwrite, so the last occurrence
      // is kept.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountsSendVerificationSms = AccountsSendVerificationSms.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the field, missingField throws, so Data always carries a non-null value.
      return SendVerificationSmsMutation.Data(
        accountsSendVerificationSms = accountsSendVerificationSms ?: missingField(reader, "accountsSendVerificationSms")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendVerificationSmsMutation.Data,
    ) {
      writer.name("accountsSendVerificationSms")
      // obj(true) wraps the nested value in its object braces, since the inner adapter writes
      // none.
      AccountsSendVerificationSms.obj(true).toJson(writer, customScalarAdapters, value.accountsSendVerificationSms)
    }
  }

  object AccountsSendVerificationSms : Adapter<SendVerificationSmsMutation.AccountsSendVerificationSms> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationSmsMutation.AccountsSendVerificationSms {
      var typename: String? = null
      // This pass stores only __typename. The part adapters rewind to see the remaining keys.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var __typename = typename
      // No type name means no part can be selected, so an IllegalStateException ends parsing.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onAccountsSendVerificationSmsV1Payload: SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload? = null
      // Example: __typename "AccountsSendVerificationSmsV1Payload" matches, so the payload is
      // parsed for success. Other type names leave this part null.
      if (possibleTypes("AccountsSendVerificationSmsV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The buffered reader goes back to the object's first key, which only works through the
        // obj(true) wrapping in Data.
        reader.rewind()
        onAccountsSendVerificationSmsV1Payload = OnAccountsSendVerificationSmsV1Payload.fromJson(reader, customScalarAdapters)
      }

      // This check is evaluated separately from the payload check, so both parts can be filled,
      // each after its own rewind.
      var fragment: AuthErrorV1PayloadFragment? = null
      // possible fragment fields
      fragment = if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return SendVerificationSmsMutation.AccountsSendVerificationSms(
        __typename = __typename,
        onAccountsSendVerificationSmsV1Payload = onAccountsSendVerificationSmsV1Payload,
        authErrorV1PayloadFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendVerificationSmsMutation.AccountsSendVerificationSms,
    ) {
      // The type name is written first, and each present part adds its fields to the same object
      // without nesting.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the payload is null, no success key is written.
      if (value.onAccountsSendVerificationSmsV1Payload != null) {
        OnAccountsSendVerificationSmsV1Payload.toJson(writer, customScalarAdapters, value.onAccountsSendVerificationSmsV1Payload)
      }
      // possible fragment fields
      value.authErrorV1PayloadFragment?.let { AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Covers only the success field and writes no object boundaries, depending on the enclosing
   * adapter for them.
   */
  object OnAccountsSendVerificationSmsV1Payload : Adapter<SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload {
      var success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If success is absent, missingField throws rather than assuming false.
      return SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload(
        success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

/*
 * Converts the SMS-verification mutation's JSON response to and from its Kotlin model, one adapter
 * per nesting level: Data passes its single field to AccountsSendVerificationSms, which reads
 * __typename and then hands the same object to either OnAccountsSendVerificationSmsV1Payload or
 * the shared auth-error fragment adapter. That dispatch works only because Data wraps it with
 * obj(true), which buffers the object so reader.rewind() can go back to its start. On output, the
 * chosen type's fields land in the same JSON object as __typename.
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
import cz.fenvinia.onboarding_domain.data.remote.SendVerificationSmsMutation
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter

internal object SendVerificationSmsMutation_ResponseAdapter {
  object Data : Adapter<SendVerificationSmsMutation.Data> {
    private val SEND_VERIFICATION_SMS_DATA_RESPONSE_NAMES: List<String> = listOf(
      "accountsSendVerificationSms",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationSmsMutation.Data {
      var _accountsSendVerificationSms: SendVerificationSmsMutation.AccountsSendVerificationSms? = null
      // selectName returns the index of the matched key in the names list; any other result ends
      // the loop, so an absent key leaves the variable null.
      loop@ while (true) {
        when (reader.selectName(SEND_VERIFICATION_SMS_DATA_RESPONSE_NAMES)) {
          // obj(true) opens and closes the JSON object and buffers it; the rewind calls in
          // AccountsSendVerificationSms.fromJson rely on that buffer.
          0 -> _accountsSendVerificationSms = AccountsSendVerificationSms.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The field is required: if its key never appeared, !! throws instead of building a partial
      // Data.
      return SendVerificationSmsMutation.Data(
        accountsSendVerificationSms = _accountsSendVerificationSms!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendVerificationSmsMutation.Data,
    ) {
      writer.name("accountsSendVerificationSms")
      AccountsSendVerificationSms.obj(true).toJson(writer, customScalarAdapters, value.accountsSendVerificationSms)
    }
  }

  object AccountsSendVerificationSms : Adapter<SendVerificationSmsMutation.AccountsSendVerificationSms> {
    private val ACCOUNTS_SEND_VERIFICATION_SMS_RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads in two passes: first only __typename, then, after rewinding the buffered object, the
     * fields of the type condition that the name matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationSmsMutation.AccountsSendVerificationSms {
      var __typename: String? = null
      var onAccountsSendVerificationSmsV1Payload: SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload? = null
      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null
      loop@ while (true) {
        when (reader.selectName(ACCOUNTS_SEND_VERIFICATION_SMS_RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // A one-name possibleTypes set is true only when __typename equals that name, so at most one
      // of the two branches fills its field; an unknown typename leaves both null.
      if (possibleTypes("AccountsSendVerificationSmsV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null
        )
      ) {
        // Re-read the same object for the matching type condition
        reader.rewind()
        onAccountsSendVerificationSmsV1Payload = OnAccountsSendVerificationSmsV1Payload.fromJson(reader, customScalarAdapters)
      }
      // For example, __typename "ErrorV1Payload" skips the branch above and lands here, leaving
      // onAccountsSendVerificationSmsV1Payload null.
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null
        )
      ) {
        reader.rewind()
        authErrorV1PayloadFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return SendVerificationSmsMutation.AccountsSendVerificationSms(
        __typename = __typename!!,
        onAccountsSendVerificationSmsV1Payload = onAccountsSendVerificationSmsV1Payload,
        authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    /**
     * Writes the fields flat into one object, for example
     * {"__typename":"AccountsSendVerificationSmsV1Payload","success":true}; the enclosing
     * obj(true) supplies the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendVerificationSmsMutation.AccountsSendVerificationSms,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAccountsSendVerificationSmsV1Payload != null) {
        OnAccountsSendVerificationSmsV1Payload.toJson(writer, customScalarAdapters, value.onAccountsSendVerificationSmsV1Payload)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.authErrorV1PayloadFragment)
      }
    }
  }

  object OnAccountsSendVerificationSmsV1Payload : Adapter<SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload> {
    private val ON_ACCOUNTS_SEND_VERIFICATION_SMS_PAYLOAD_RESPONSE_NAMES: List<String> = listOf(
      "success",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload {
      var _success: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(ON_ACCOUNTS_SEND_VERIFICATION_SMS_PAYLOAD_RESPONSE_NAMES)) {
          // success is the only key read; if it is missing, the !! below throws.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload(
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload,
    ) {
      // Writes no braces of its own because it is called inside the parent object's toJson.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

/*
 * Converts the verification-email mutation's JSON response to and from its Kotlin model. Data
 * delegates its one field to AccountsSendVerificationEmail, which is wrapped with obj(true) so
 * that its object is held in a buffer. That adapter first reads __typename, then rewinds the
 * buffer once for each part whose type check passes: the inline V1 payload and the shared auth
 * error fragment. On output, __typename and the fields of every non-null part go into one flat
 * object.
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
import cz.fenvinia.onboarding_domain.graphql.SendVerificationEmailMutation

object SendVerificationEmailMutation_ResponseAdapter {
  object Data : Adapter<SendVerificationEmailMutation.Data> {
    /**
     * Position in this list is what selectName returns, so 0 stands for
     * accountsSendVerificationEmail.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsSendVerificationEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationEmailMutation.Data {
      var accountsSendVerificationEmail: SendVerificationEmailMutation.AccountsSendVerificationEmail? = null
      // Loops until selectName yields something other than 0. A duplicated key replaces the
      // earlier result.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountsSendVerificationEmail = AccountsSendVerificationEmail.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing the field throws from missingField, so Data never holds a null here.
      return SendVerificationEmailMutation.Data(
        accountsSendVerificationEmail = accountsSendVerificationEmail ?: missingField(reader, "accountsSendVerificationEmail")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendVerificationEmailMutation.Data,
    ) {
      writer.name("accountsSendVerificationEmail")
      // The obj(true) wrapper opens and closes the nested object around the bare fields written
      // below.
      AccountsSendVerificationEmail.obj(true).toJson(writer, customScalarAdapters, value.accountsSendVerificationEmail)
    }
  }

  object AccountsSendVerificationEmail : Adapter<SendVerificationEmailMutation.AccountsSendVerificationEmail> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationEmailMutation.AccountsSendVerificationEmail {
      var typename: String? = null
      // Only __typename is captured in this pass; the part adapters later re-read the object from
      // its start.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var __typename = typename
      // Both part checks need the type name, so a missing one is fatal rather than yielding an
      // empty result.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onAccountsSendVerificationEmailV1Payload: SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload? = null
      // Example: __typename "AccountsSendVerificationEmailV1Payload" passes, and success is
      // parsed. An error type name fails here and may instead match the fragment check below.
      if (possibleTypes("AccountsSendVerificationEmailV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is possible only because the reader is buffered by obj(true) in Data. Without
        // it, the payload adapter would start after the keys already consumed.
        reader.rewind()
        onAccountsSendVerificationEmailV1Payload = OnAccountsSendVerificationEmailV1Payload.fromJson(reader,
            customScalarAdapters)
      }

      // This check runs regardless of the payload result, and it rewinds again so that it reads
      // the object from its first key.
      var fragment: AuthErrorV1PayloadFragment? = null
      // possible fragment fields
      fragment = if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return SendVerificationEmailMutation.AccountsSendVerificationEmail(
        __typename = __typename,
        onAccountsSendVerificationEmailV1Payload = onAccountsSendVerificationEmailV1Payload,
        authErrorV1PayloadFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendVerificationEmailMutation.AccountsSendVerificationEmail,
    ) {
      // __typename leads, and the parts append their fields to the same object. A value that holds
      // both parts produces their fields side by side.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null payload writes nothing, so the output has no success key for non-payload types.
      if (value.onAccountsSendVerificationEmailV1Payload != null) {
        OnAccountsSendVerificationEmailV1Payload.toJson(writer, customScalarAdapters, value.onAccountsSendVerificationEmailV1Payload)
      }
      // possible fragment fields
      value.authErrorV1PayloadFragment?.let { AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads and writes the success field alone, inside an object that the enclosing adapter owns.
   */
  object OnAccountsSendVerificationEmailV1Payload : Adapter<SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload {
      var success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing success key makes missingField throw instead of defaulting to false.
      return SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload(
        success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

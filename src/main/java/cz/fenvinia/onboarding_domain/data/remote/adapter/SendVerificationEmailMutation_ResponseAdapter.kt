/*
 * Converts the verification-email response between JSON and the SendVerificationEmailMutation
 * model types. Data reads its one field through a buffered object adapter, and
 * AccountsSendVerificationEmail uses __typename to decide how to read that object. After reading
 * __typename it rewinds, and either the success-flag payload adapter or the shared auth-error
 * fragment adapter reads the object's fields again. When writing, __typename and then the fields
 * of whichever branch is present go into one JSON object.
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
import cz.fenvinia.onboarding_domain.data.remote.SendVerificationEmailMutation
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter

object SendVerificationEmailMutation_ResponseAdapter {
    /**
     * Selects the concrete response shape. Reading and writing here cover only the fields, because
     * the obj(true) wrapper in Data supplies the object boundaries.
     */
    object AccountsSendVerificationEmail : Adapter<SendVerificationEmailMutation.AccountsSendVerificationEmail> {
        private val responseNames = listOf(
            "__typename"
        )

        /**
         * The loop ends once selectName finds no further listed field, having skipped every other
         * field. At most one branch can be filled because __typename matches at most one of the
         * two names. For example, "ErrorV1Payload" yields the auth-error fragment with a null
         * success payload, and any other name yields two nulls.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationEmailMutation.AccountsSendVerificationEmail {
            var onAccountsSendVerificationEmailV1Payload: SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload? = null
            var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException when the object has no __typename, because the branch
            // choice below depends on it.
            check(__typename != null) { "__typename was not found" }
            // Each matching type condition rewinds the reader and reads the same object again
            if (possibleTypes("AccountsSendVerificationEmailV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename , customScalarAdapters.adapterContext, null)) {
                // The rewind is only possible because Data buffers this object through obj(true)
                // before passing the reader in.
                reader.rewind()
                onAccountsSendVerificationEmailV1Payload = OnAccountsSendVerificationEmailV1Payload.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename , customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                authErrorV1PayloadFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
            }
            return SendVerificationEmailMutation.AccountsSendVerificationEmail(
                __typename = __typename,
                onAccountsSendVerificationEmailV1Payload = onAccountsSendVerificationEmailV1Payload,
                authErrorV1PayloadFragment = authErrorV1PayloadFragment
            )
        }

        /**
         * The output object gets __typename first, then the present branch's fields written flat
         * beside it. An absent branch contributes no fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationEmailMutation.AccountsSendVerificationEmail) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onAccountsSendVerificationEmailV1Payload != null) {
                OnAccountsSendVerificationEmailV1Payload.toJson(writer, customScalarAdapters, value.onAccountsSendVerificationEmailV1Payload)
            }
            if (value.authErrorV1PayloadFragment != null) {
                AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.authErrorV1PayloadFragment)
            }
        }
    }

    /**
     * Success shape with a single required Boolean field.
     */
    object OnAccountsSendVerificationEmailV1Payload : Adapter<SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload> {
        private val responseNames = listOf(
            "success"
        )

        /**
         * The reader has been rewound, so it passes over __typename as well; selectName skips it.
         * A response without success makes the !! throw NullPointerException, while false is
         * returned as a normal value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload(
                success = success!!
            )
        }

        /**
         * No object braces are written here, because the enclosing response object is already
         * open.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }

    object Data : Adapter<SendVerificationEmailMutation.Data> {
        private val responseNames = listOf(
            "accountsSendVerificationEmail"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationEmailMutation.Data {
            var accountsSendVerificationEmail: SendVerificationEmailMutation.AccountsSendVerificationEmail? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) reads the nested object into a buffer first, which the rewind
                    // calls in AccountsSendVerificationEmail need.
                    0 -> accountsSendVerificationEmail = AccountsSendVerificationEmail.obj(true)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response lacking this field fails at the !! with NullPointerException.
            return SendVerificationEmailMutation.Data(
                accountsSendVerificationEmail = accountsSendVerificationEmail!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationEmailMutation.Data) {
            writer.name("accountsSendVerificationEmail")
            // The buffered wrapper writes the object braces around the flat fields that
            // AccountsSendVerificationEmail emits.
            AccountsSendVerificationEmail.obj(true)
                .toJson(writer, customScalarAdapters, value.accountsSendVerificationEmail)
        }
    }
}

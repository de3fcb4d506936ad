/*
 * Converts the push-token registration response between JSON and the RegisterPushTokenMutation
 * model types. Data hands its one field to AccountsRegisterPushToken through a buffered object
 * adapter. AccountsRegisterPushToken reads __typename, then rewinds so that the Boolean success
 * payload adapter or the shared auth-error fragment adapter can re-read the same fields. Output
 * writes __typename followed by the filled branch's fields inside a single object.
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
import cz.fenvinia.onboarding_domain.data.remote.RegisterPushTokenMutation
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter

object RegisterPushTokenMutation_ResponseAdapter {
    /**
     * Picks the response shape from __typename. Object braces come from the obj(true) wrapper in
     * Data, not from this adapter.
     */
    object AccountsRegisterPushToken : Adapter<RegisterPushTokenMutation.AccountsRegisterPushToken> {
        private val responseNames = listOf(
            "__typename"
        )

        /**
         * Only __typename is collected on the first pass, and other fields are skipped. Because
         * the two type names differ, at most one condition holds. For example,
         * "AccountsRegisterPushTokenV1Payload" fills onAccountsRegisterPushTokenV1Payload and
         * leaves the error fragment null, while an unlisted type name leaves both null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushTokenMutation.AccountsRegisterPushToken {
            var onAccountsRegisterPushTokenV1Payload: RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload? = null
            var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename the type conditions cannot be evaluated, so parsing stops here
            // with IllegalStateException.
            check(__typename != null) { "__typename was not found" }
            // Each matching type condition rewinds the reader and reads the same object again
            if (possibleTypes("AccountsRegisterPushTokenV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename , customScalarAdapters.adapterContext, null)) {
                // Going back to the start of the buffered fields lets the payload adapter see
                // success even if it came before __typename in the response.
                reader.rewind()
                onAccountsRegisterPushTokenV1Payload = OnAccountsRegisterPushTokenV1Payload.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename , customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                authErrorV1PayloadFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
            }
            return RegisterPushTokenMutation.AccountsRegisterPushToken(
                __typename = __typename,
                onAccountsRegisterPushTokenV1Payload = onAccountsRegisterPushTokenV1Payload,
                authErrorV1PayloadFragment = authErrorV1PayloadFragment
            )
        }

        /**
         * __typename is written first. Each null branch is skipped, so only the shape that was
         * parsed reappears in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushTokenMutation.AccountsRegisterPushToken) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onAccountsRegisterPushTokenV1Payload != null) {
                OnAccountsRegisterPushTokenV1Payload.toJson(writer, customScalarAdapters, value.onAccountsRegisterPushTokenV1Payload)
            }
            if (value.authErrorV1PayloadFragment != null) {
                AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.authErrorV1PayloadFragment)
            }
        }
    }

    /**
     * Success shape with a single required Boolean.
     */
    object OnAccountsRegisterPushTokenV1Payload : Adapter<RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload> {
        private val responseNames = listOf(
            "success"
        )

        /**
         * After the rewind, __typename is skipped by selectName. A missing success field throws
         * NullPointerException at the !!, and an explicit false is kept as false.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload(
                success = success!!
            )
        }

        /**
         * Written without object braces, because the caller is already inside the response object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }

    object Data : Adapter<RegisterPushTokenMutation.Data> {
        private val responseNames = listOf(
            "accountsRegisterPushToken"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushTokenMutation.Data {
            var accountsRegisterPushToken: RegisterPushTokenMutation.AccountsRegisterPushToken? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Buffering through obj(true) is what makes the rewind calls in
                    // AccountsRegisterPushToken possible.
                    0 -> accountsRegisterPushToken = AccountsRegisterPushToken.obj(true)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The top-level field is required; if it is absent, the !! throws
            // NullPointerException.
            return RegisterPushTokenMutation.Data(
                accountsRegisterPushToken = accountsRegisterPushToken!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushTokenMutation.Data) {
            writer.name("accountsRegisterPushToken")
            // Wrapping the writer with the same buffered adapter adds the object braces around the
            // nested adapter's flat fields.
            AccountsRegisterPushToken.obj(true)
                .toJson(writer, customScalarAdapters, value.accountsRegisterPushToken)
        }
    }
}

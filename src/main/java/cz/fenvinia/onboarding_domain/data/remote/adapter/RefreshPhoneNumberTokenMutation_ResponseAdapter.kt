/*
 * Converts the phone-number token refresh response between JSON and the
 * RefreshPhoneNumberTokenMutation model types. Data reads the single top-level field and passes it
 * to AccountsRefreshPhoneNumberToken through a buffered object adapter. That adapter reads
 * __typename first, then rewinds so that either the token payload adapter or the shared auth-error
 * fragment adapter can read the same object again. At most one branch is filled, because
 * __typename can equal only one of the two type names checked. Writing follows the same path in
 * reverse, putting __typename and the filled branch's fields into one JSON object.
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
import cz.fenvinia.onboarding_domain.data.remote.RefreshPhoneNumberTokenMutation
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter

object RefreshPhoneNumberTokenMutation_ResponseAdapter {
    /**
     * Chooses which concrete shape the response object has. The opening and closing of the object
     * are handled by the obj(true) wrapper in Data, so these methods read and write only the
     * fields inside it.
     */
    object AccountsRefreshPhoneNumberToken : Adapter<RefreshPhoneNumberTokenMutation.AccountsRefreshPhoneNumberToken> {
        private val responseNames = listOf(
            "__typename"
        )

        /**
         * The first pass picks out only __typename. selectName skips fields not in the list and
         * returns a value outside it once the object is exhausted, which ends the loop. For
         * example, a __typename of "ErrorV1Payload" fails the first condition and passes the
         * second, so the result carries the error fragment and a null token payload. A type name
         * matching neither check leaves both branches null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshPhoneNumberTokenMutation.AccountsRefreshPhoneNumberToken {
            var onAccountsRefreshPhoneNumberTokenV1Payload: RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload? = null
            var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException, since no type condition can be
            // evaluated without it.
            check(__typename != null) { "__typename was not found" }
            // Each matching type condition rewinds the reader and reads the same object again
            if (possibleTypes("AccountsRefreshPhoneNumberTokenV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename , customScalarAdapters.adapterContext, null)) {
                // The rewind relies on Data wrapping this adapter with obj(true), which buffers
                // the object before this method runs.
                reader.rewind()
                onAccountsRefreshPhoneNumberTokenV1Payload = OnAccountsRefreshPhoneNumberTokenV1Payload.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename , customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                authErrorV1PayloadFragment = AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
            }
            return RefreshPhoneNumberTokenMutation.AccountsRefreshPhoneNumberToken(
                __typename = __typename,
                onAccountsRefreshPhoneNumberTokenV1Payload = onAccountsRefreshPhoneNumberTokenV1Payload,
                authErrorV1PayloadFragment = authErrorV1PayloadFragment
            )
        }

        /**
         * Fields are written flat into the object opened by the wrapping adapter: __typename
         * first, then the non-null branch's fields. A null branch writes nothing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshPhoneNumberTokenMutation.AccountsRefreshPhoneNumberToken) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onAccountsRefreshPhoneNumberTokenV1Payload != null) {
                OnAccountsRefreshPhoneNumberTokenV1Payload.toJson(writer, customScalarAdapters, value.onAccountsRefreshPhoneNumberTokenV1Payload)
            }
            if (value.authErrorV1PayloadFragment != null) {
                AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.authErrorV1PayloadFragment)
            }
        }
    }

    /**
     * Reads the success shape. Both tokens are required, so a response missing either one fails at
     * the !! with a NullPointerException instead of yielding a partial payload.
     */
    object OnAccountsRefreshPhoneNumberTokenV1Payload : Adapter<RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload> {
        private val responseNames = listOf(
            "authenticationToken",
            "refreshToken"
        )

        /**
         * This runs after a rewind, so the reader also meets __typename and any other field not in
         * the list. selectName skips those, for example returning only 0 and 1 for an object
         * holding __typename, refreshToken and authenticationToken in that order.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload {
            var authenticationToken: String? = null
            var refreshToken: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> authenticationToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload(
                authenticationToken = authenticationToken!!,
                refreshToken = refreshToken!!
            )
        }

        /**
         * Both tokens are always written, with no surrounding object, because the caller's writer
         * is already inside the response object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload) {
            writer.name("authenticationToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.authenticationToken)
            writer.name("refreshToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        }
    }

    object Data : Adapter<RefreshPhoneNumberTokenMutation.Data> {
        private val responseNames = listOf(
            "accountsRefreshPhoneNumberToken"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshPhoneNumberTokenMutation.Data {
            var accountsRefreshPhoneNumberToken: RefreshPhoneNumberTokenMutation.AccountsRefreshPhoneNumberToken? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) buffers the nested object, and the rewind calls in
                    // AccountsRefreshPhoneNumberToken depend on that buffering.
                    0 -> accountsRefreshPhoneNumberToken = AccountsRefreshPhoneNumberToken.obj(true)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The field is required; if it is absent, the !! throws NullPointerException.
            return RefreshPhoneNumberTokenMutation.Data(
                accountsRefreshPhoneNumberToken = accountsRefreshPhoneNumberToken!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshPhoneNumberTokenMutation.Data) {
            writer.name("accountsRefreshPhoneNumberToken")
            // The same buffered wrapper is used on output, so it puts the object braces around the
            // flat fields that the nested adapter writes.
            AccountsRefreshPhoneNumberToken.obj(true)
                .toJson(writer, customScalarAdapters, value.accountsRefreshPhoneNumberToken)
        }
    }
}

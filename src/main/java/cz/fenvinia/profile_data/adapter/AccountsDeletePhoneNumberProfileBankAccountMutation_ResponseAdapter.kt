/*
 * Converts the JSON response of the delete-phone-number-profile-bank-account mutation to and from
 * Kotlin model objects through Apollo's Adapter interface. Data reads the one top-level field and
 * hands its object to AccountsDeletePhoneNumberProfileBankAccount. That adapter reads __typename
 * first, then rewinds and re-parses the same object through whichever type-conditioned adapter
 * matches: the V1 payload adapter, which reads a list of BankAccount objects, or the shared error
 * fragment adapter. Writing walks the same tree in reverse and emits only the fragment parts that
 * are non-null. Each required field that is absent from the JSON is reported through missingField
 * rather than left null.
 */
package cz.fenvinia.profile_data.adapter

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

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.AccountsDeletePhoneNumberProfileBankAccountMutation

object AccountsDeletePhoneNumberProfileBankAccountMutation_ResponseAdapter {

    // region Data

    object Data : Adapter<AccountsDeletePhoneNumberProfileBankAccountMutation.Data> {

        /**
         * selectName returns the position of the matched key in this list, so index 0 maps to the
         * first when branch; any other result falls to else and ends the loop.
         */
        private val RESPONSE_NAMES = listOf("accountsDeletePhoneNumberProfileBankAccount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsDeletePhoneNumberProfileBankAccountMutation.Data {
            var accountsDeletePhoneNumberProfileBankAccount: AccountsDeletePhoneNumberProfileBankAccountMutation.AccountsDeletePhoneNumberProfileBankAccount? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The true argument to obj buffers the nested object, which is what allows the
                    // nested adapter's rewind() calls to re-read it from the start.
                    0 -> accountsDeletePhoneNumberProfileBankAccount = AccountsDeletePhoneNumberProfileBankAccount.obj(true)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws instead of returning, which lets the variable be passed as
            // non-null on the next statement.
            if (accountsDeletePhoneNumberProfileBankAccount == null) {
                missingField(reader, "accountsDeletePhoneNumberProfileBankAccount")
            }
            return AccountsDeletePhoneNumberProfileBankAccountMutation.Data(accountsDeletePhoneNumberProfileBankAccount)
        }

        /**
         * Only the field name and its value are written; the enclosing object is expected to be
         * open on the writer already.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountsDeletePhoneNumberProfileBankAccountMutation.Data) {
            writer.name("accountsDeletePhoneNumberProfileBankAccount")
            AccountsDeletePhoneNumberProfileBankAccount.obj(true)
                    .toJson(writer, customScalarAdapters, value.accountsDeletePhoneNumberProfileBankAccount)
        }
    }
    // endregion

    // region AccountsDeletePhoneNumberProfileBankAccount

    object AccountsDeletePhoneNumberProfileBankAccount : Adapter<AccountsDeletePhoneNumberProfileBankAccountMutation.AccountsDeletePhoneNumberProfileBankAccount> {

        /**
         * Only __typename is read in this first pass, because the fragment to decode cannot be
         * chosen until the concrete type is known.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsDeletePhoneNumberProfileBankAccountMutation.AccountsDeletePhoneNumberProfileBankAccount {
            var __typename: String? = null

            // fragments
            var payload: AccountsDeletePhoneNumberProfileBankAccountMutation.OnAccountsDeletePhoneNumberProfileBankAccountV1Payload? = null
            // Both fragment slots stay null unless the matching type check below succeeds.
            var errorFragment: DataErrorV1PayloadFragment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without a typename neither fragment can be selected, so parsing fails here instead
            // of returning an empty result.
            if (__typename == null) throw IllegalStateException("__typename was not found")

            // fragments
            if (possibleTypes("AccountsDeletePhoneNumberProfileBankAccountV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding returns to the start of the buffered object, so the fragment adapter
                // also sees fields that came before __typename. This depends on the obj(true)
                // buffering set up in Data.
                reader.rewind()
                payload = OnAccountsDeletePhoneNumberProfileBankAccountV1Payload.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                errorFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
            }

            return AccountsDeletePhoneNumberProfileBankAccountMutation.AccountsDeletePhoneNumberProfileBankAccount(
                    __typename = __typename,
                    onAccountsDeletePhoneNumberProfileBankAccountV1Payload = payload,
                    dataErrorV1PayloadFragment = errorFragment
            )
        }

        /**
         * The fragment adapters write their fields into the same object after __typename, so a
         * value with both fragments null serializes to an object holding only __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountsDeletePhoneNumberProfileBankAccountMutation.AccountsDeletePhoneNumberProfileBankAccount) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            if (value.onAccountsDeletePhoneNumberProfileBankAccountV1Payload != null) {
                OnAccountsDeletePhoneNumberProfileBankAccountV1Payload.toJson(writer, customScalarAdapters, value.onAccountsDeletePhoneNumberProfileBankAccountV1Payload)
            }
            if (value.dataErrorV1PayloadFragment != null) {
                DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
            }
        }
    }
    // endregion

    // region OnAccountsDeletePhoneNumberProfileBankAccountV1Payload

    object OnAccountsDeletePhoneNumberProfileBankAccountV1Payload : Adapter<AccountsDeletePhoneNumberProfileBankAccountMutation.OnAccountsDeletePhoneNumberProfileBankAccountV1Payload> {

        /**
         * bankAccounts is the only field of the success payload, and it is required.
         */
        private val RESPONSE_NAMES = listOf("bankAccounts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsDeletePhoneNumberProfileBankAccountMutation.OnAccountsDeletePhoneNumberProfileBankAccountV1Payload {
            var bankAccounts: List<AccountsDeletePhoneNumberProfileBankAccountMutation.BankAccount>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() is used without buffering here because BankAccount has no fragments
                    // that would need a rewind; list() expects a JSON array whose elements are
                    // objects.
                    0 -> bankAccounts = BankAccount.obj().list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty array yields an empty list and passes this check; only a missing key
            // reaches missingField.
            if (bankAccounts == null) {
                missingField(reader, "bankAccounts")
            }
            return AccountsDeletePhoneNumberProfileBankAccountMutation.OnAccountsDeletePhoneNumberProfileBankAccountV1Payload(
                    bankAccounts = bankAccounts
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountsDeletePhoneNumberProfileBankAccountMutation.OnAccountsDeletePhoneNumberProfileBankAccountV1Payload) {
            writer.name("bankAccounts")
            BankAccount.obj().list()
                    .toJson(writer, customScalarAdapters, value.bankAccounts)
        }
    }
    // endregion

    // region BankAccount

    object BankAccount : Adapter<AccountsDeletePhoneNumberProfileBankAccountMutation.BankAccount> {

        /**
         * The order of these names fixes the when indexes 0 to 3 below, so reordering the list
         * without updating the branches would store values in the wrong fields.
         */
        private val RESPONSE_NAMES = listOf("country", "bankAccount", "isDefault", "bankIconUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsDeletePhoneNumberProfileBankAccountMutation.BankAccount {
            var country: String? = null
            var bankAccount: String? = null
            var isDefault: Boolean? = null
            var bankIconUrl: String? = null
            // Keys may arrive in any order; if a key appears twice, the later value overwrites the
            // earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bankAccount = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> bankIconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Checks run in list order, so only the first missing field is reported. For example,
            // if both country and isDefault are absent, the error names country.
            if (country == null) {
                missingField(reader, "country")
            }
            if (bankAccount == null) {
                missingField(reader, "bankAccount")
            }
            if (isDefault == null) {
                missingField(reader, "isDefault")
            }
            if (bankIconUrl == null) {
                missingField(reader, "bankIconUrl")
            }
            return AccountsDeletePhoneNumberProfileBankAccountMutation.BankAccount(
                country = country,
                bankAccount = bankAccount,
                isDefault = isDefault,
                bankIconUrl = bankIconUrl
            )
        }

        /**
         * Fields are always written in this fixed order, whatever order they had in the JSON that
         * was read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountsDeletePhoneNumberProfileBankAccountMutation.BankAccount) {
            writer.name("country")
            StringAdapter.toJson(writer, customScalarAdapters, value.country)

            writer.name("bankAccount")
            StringAdapter.toJson(writer, customScalarAdapters, value.bankAccount)

            writer.name("isDefault")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

            writer.name("bankIconUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.bankIconUrl)
        }
    }
    // endregion
}

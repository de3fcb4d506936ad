/*
 * Converts the JSON response of the account-deletion request mutation to and from the
 * AccountsRequestDeleteAccountMutation model classes, using Apollo's Adapter interface. Data is
 * the entry point. It reads the accountsRequestDeleteAccount field through a buffered object
 * adapter, and AccountsRequestDeleteAccount then uses __typename to pick between the payload
 * adapter and the shared error fragment adapter. The payload adapter passes nested objects to
 * Address, BankAccount and DefaultBranch, and DefaultBranch passes its address to Address1. Each
 * fromJson collects fields into nullable locals and rejects absent required ones, while each
 * toJson writes the fields back in a fixed order without opening or closing the object itself.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.AccountsRequestDeleteAccountMutation
import java.time.OffsetDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Groups one adapter per selection set of the mutation; the objects hold only read-only name
 * lists, so no call depends on an earlier one.
 */
object AccountsRequestDeleteAccountMutation_ResponseAdapter {
    /**
     * Adapter for the six-field address nested under the default branch; it is reached only from
     * DefaultBranch, which wraps it with obj() so the begin and end of the JSON object are handled
     * there rather than here.
     */
    object Address1: Adapter<AccountsRequestDeleteAccountMutation.Address1> {
        /**
         * Field names whose positions the when branches in fromJson match on; reordering this list
         * without renumbering the branches would store values in the wrong variables.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "street",
            "houseNumber",
            "postalCode",
            "city",
            "country",
        )

        /**
         * Loops over the object's fields, storing each recognized one by its index, then requires
         * all six to be present. For example, a branch address without "city" makes missingField
         * fail with that name instead of building a partial Address1.
         */
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): AccountsRequestDeleteAccountMutation.Address1 {
          // Locals start as null so the checks after the loop can tell which fields never arrived.
          var __name: String? = null
          var __street: String? = null
          var __houseNumber: String? = null
          var __postalCode: String? = null
          var __city: String? = null
          var __country: String? = null
          // Fields may arrive in any order; each pass reads one value, and the loop stops once
          // selectName yields an index outside the list, which the else branch turns into a break.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> __street = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> __houseNumber = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> __postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> __city = StringAdapter.fromJson(reader, customScalarAdapters)
              5 -> __country = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // missingField never returns normally, so reaching the constructor below means every
          // local is non-null; the assignment only satisfies the compiler's type check.
          if (__name == null) {
            __name = missingField(reader, "name")
          }
          if (__street == null) {
            __street = missingField(reader, "street")
          }
          if (__houseNumber == null) {
            __houseNumber = missingField(reader, "houseNumber")
          }
          if (__postalCode == null) {
            __postalCode = missingField(reader, "postalCode")
          }
          if (__city == null) {
            __city = missingField(reader, "city")
          }
          if (__country == null) {
            __country = missingField(reader, "country")
          }
          return AccountsRequestDeleteAccountMutation.Address1(
            name = __name,
            street = __street,
            houseNumber = __houseNumber,
            postalCode = __postalCode,
            city = __city,
            country = __country
          )
        }

        /**
         * Writes only name/value pairs and assumes an object is already open on the writer, which
         * the caller's obj() wrapper provides.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AccountsRequestDeleteAccountMutation.Address1,
        ) {
          // Each name call must come right before its value, since the writer pairs the next
          // written value with the most recent name.
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("street")
          StringAdapter.toJson(writer, customScalarAdapters, value.street)
          writer.name("houseNumber")
          StringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)
          writer.name("postalCode")
          StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
          writer.name("city")
          StringAdapter.toJson(writer, customScalarAdapters, value.city)
          writer.name("country")
          StringAdapter.toJson(writer, customScalarAdapters, value.country)
        }
      }

    /**
     * Adapter for the four-field address at the payload's top level, distinct from Address1: it
     * carries fullName instead of name and has no houseNumber or country.
     */
    object Address: Adapter<AccountsRequestDeleteAccountMutation.Address> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "fullName",
            "street",
            "city",
            "postalCode",
        )

        /**
         * Same pattern as Address1: fullName, street, city and postalCode are all required, and a
         * response lacking any of them fails at the matching check.
         */
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): AccountsRequestDeleteAccountMutation.Address {
          var __fullName: String? = null
          var __street: String? = null
          var __city: String? = null
          var __postalCode: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __fullName = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> __street = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> __city = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> __postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (__fullName == null) {
            __fullName = missingField(reader, "fullName")
          }
          if (__street == null) {
            __street = missingField(reader, "street")
          }
          if (__city == null) {
            __city = missingField(reader, "city")
          }
          if (__postalCode == null) {
            __postalCode = missingField(reader, "postalCode")
          }
          return AccountsRequestDeleteAccountMutation.Address(
            fullName = __fullName,
            street = __street,
            city = __city,
            postalCode = __postalCode
          )
        }

        /**
         * Emits the four fields in list order; used only through Address.obj() from the payload
         * adapter.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AccountsRequestDeleteAccountMutation.Address,
        ) {
          writer.name("fullName")
          StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
          writer.name("street")
          StringAdapter.toJson(writer, customScalarAdapters, value.street)
          writer.name("city")
          StringAdapter.toJson(writer, customScalarAdapters, value.city)
          writer.name("postalCode")
          StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
        }
      }

    /**
     * Adapter for one entry of the payload's bankAccounts list; the list adapter calls it once per
     * element.
     */
    object BankAccount: Adapter<AccountsRequestDeleteAccountMutation.BankAccount> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "country",
            "bankAccount",
            "isDefault",
            "bankIconUrl",
        )

        /**
         * Reads three strings and one boolean; all four are required, so an entry without
         * isDefault fails rather than defaulting to false.
         */
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): AccountsRequestDeleteAccountMutation.BankAccount {
          var __country: String? = null
          var __bankAccount: String? = null
          var __isDefault: Boolean? = null
          var __bankIconUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __country = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> __bankAccount = StringAdapter.fromJson(reader, customScalarAdapters)
              // isDefault goes through BooleanAdapter, so it expects a JSON boolean token rather
              // than a string.
              2 -> __isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
              3 -> __bankIconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (__country == null) {
            __country = missingField(reader, "country")
          }
          if (__bankAccount == null) {
            __bankAccount = missingField(reader, "bankAccount")
          }
          if (__isDefault == null) {
            __isDefault = missingField(reader, "isDefault")
          }
          if (__bankIconUrl == null) {
            __bankIconUrl = missingField(reader, "bankIconUrl")
          }
          return AccountsRequestDeleteAccountMutation.BankAccount(
            country = __country,
            bankAccount = __bankAccount,
            isDefault = __isDefault,
            bankIconUrl = __bankIconUrl
          )
        }

        /**
         * Writes isDefault as a JSON boolean and the other three as strings, in the same order as
         * RESPONSE_NAMES.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AccountsRequestDeleteAccountMutation.BankAccount,
        ) {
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

    /**
     * Adapter for the payload's defaultBranch object; it nests Address1 for the branch's address.
     */
    object DefaultBranch: Adapter<AccountsRequestDeleteAccountMutation.DefaultBranch> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "branchId",
            "pointName",
            "address",
        )

        /**
         * branchId, pointName and address are all required here, even though the payload treats
         * the whole defaultBranch object as optional.
         */
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): AccountsRequestDeleteAccountMutation.DefaultBranch {
          var __branchId: String? = null
          var __pointName: String? = null
          var __address: AccountsRequestDeleteAccountMutation.Address1? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __branchId = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> __pointName = StringAdapter.fromJson(reader, customScalarAdapters)
              // Address1.obj() consumes the nested object's begin and end tokens, so Address1
              // itself only sees the inner fields.
              2 -> __address = Address1.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (__branchId == null) {
            __branchId = missingField(reader, "branchId")
          }
          if (__pointName == null) {
            __pointName = missingField(reader, "pointName")
          }
          if (__address == null) {
            __address = missingField(reader, "address")
          }
          return AccountsRequestDeleteAccountMutation.DefaultBranch(
            branchId = __branchId,
            pointName = __pointName,
            address = __address
          )
        }

        /**
         * Writes the nested address through the same obj() wrapper used for reading, so the output
         * keeps address as a nested object.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AccountsRequestDeleteAccountMutation.DefaultBranch,
        ) {
          writer.name("branchId")
          StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
          writer.name("pointName")
          StringAdapter.toJson(writer, customScalarAdapters, value.pointName)
          writer.name("address")
          Address1.obj().toJson(writer, customScalarAdapters, value.address)
        }
      }

    /**
     * Adapter for the success payload's inline fragment; AccountsRequestDeleteAccount calls it
     * directly after rewinding, so it reads the same JSON object that carried __typename.
     */
    object OnAccountsRequestDeleteAccountV1Payload: Adapter<AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload> {
        /**
         * Thirteen names map to indexes 0 through 12 in the when below; __typename is not among
         * them, so this adapter does not store it and the parent adapter keeps it instead.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "shouldLogout",
            "mobileUserId",
            "email",
            "phone",
            "initials",
            "address",
            "bankAccounts",
            "isDeleteAccountPending",
            "deleteAccountMessage",
            "country",
            "language",
            "defaultBranch",
            "createdOnUtc",
        )

        /**
         * Twelve of the thirteen fields are required. defaultBranch alone may be absent or null,
         * because it is read through nullable() and has no missingField check. With defaultBranch
         * missing, the result is built with defaultBranch = null rather than failing.
         */
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload {
          var __shouldLogout: Boolean? = null
          var __mobileUserId: String? = null
          var __email: String? = null
          var __phone: String? = null
          var __initials: String? = null
          var __address: AccountsRequestDeleteAccountMutation.Address? = null
          // The list's elements are non-null: each element goes through BankAccount.obj() without
          // nullable(), so a null entry is not accepted as a BankAccount.
          var __bankAccounts: List<AccountsRequestDeleteAccountMutation.BankAccount>? =
              null
          var __isDeleteAccountPending: Boolean? = null
          var __deleteAccountMessage: String? = null
          var __country: String? = null
          var __language: String? = null
          // No null check follows for this local, so its null start value survives into the result
          // whenever the field is absent.
          var __defaultBranch: AccountsRequestDeleteAccountMutation.DefaultBranch? = null
          var __createdOnUtc: OffsetDateTime? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __shouldLogout = BooleanAdapter.fromJson(reader, customScalarAdapters)
              1 -> __mobileUserId = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> __email = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> __phone = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> __initials = StringAdapter.fromJson(reader, customScalarAdapters)
              5 -> __address = Address.obj().fromJson(reader, customScalarAdapters)
              // list() reads a JSON array and applies the wrapped object adapter to each element;
              // an empty array yields an empty list, which passes the later null check.
              6 -> __bankAccounts = BankAccount.obj().list().fromJson(reader, customScalarAdapters)
              7 -> __isDeleteAccountPending = BooleanAdapter.fromJson(reader, customScalarAdapters)
              8 -> __deleteAccountMessage = StringAdapter.fromJson(reader, customScalarAdapters)
              9 -> __country = StringAdapter.fromJson(reader, customScalarAdapters)
              10 -> __language = StringAdapter.fromJson(reader, customScalarAdapters)
              // nullable() lets an explicit JSON null through as Kotlin null instead of handing it
              // to DefaultBranch.
              11 -> __defaultBranch = DefaultBranch.obj().nullable().fromJson(reader, customScalarAdapters)
              // JavaOffsetDateTimeAdapter parses the createdOnUtc custom scalar from its string
              // form into an OffsetDateTime.
              12 -> __createdOnUtc = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // These checks run in RESPONSE_NAMES order, so when several fields are absent the error
          // names the first one in that order, for example shouldLogout before email.
          if (__shouldLogout == null) {
            __shouldLogout = missingField(reader, "shouldLogout")
          }
          if (__mobileUserId == null) {
            __mobileUserId = missingField(reader, "mobileUserId")
          }
          if (__email == null) {
            __email = missingField(reader, "email")
          }
          if (__phone == null) {
            __phone = missingField(reader, "phone")
          }
          if (__initials == null) {
            __initials = missingField(reader, "initials")
          }
          if (__address == null) {
            __address = missingField(reader, "address")
          }
          if (__bankAccounts == null) {
            __bankAccounts = missingField(reader, "bankAccounts")
          }
          if (__isDeleteAccountPending == null) {
            __isDeleteAccountPending = missingField(reader, "isDeleteAccountPending")
          }
          if (__deleteAccountMessage == null) {
            __deleteAccountMessage = missingField(reader, "deleteAccountMessage")
          }
          if (__country == null) {
            __country = missingField(reader, "country")
          }
          if (__language == null) {
            __language = missingField(reader, "language")
          }
          if (__createdOnUtc == null) {
            __createdOnUtc = missingField(reader, "createdOnUtc")
          }
          return AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload(
            shouldLogout = __shouldLogout,
            mobileUserId = __mobileUserId,
            email = __email,
            phone = __phone,
            initials = __initials,
            address = __address,
            bankAccounts = __bankAccounts,
            isDeleteAccountPending = __isDeleteAccountPending,
            deleteAccountMessage = __deleteAccountMessage,
            country = __country,
            language = __language,
            defaultBranch = __defaultBranch,
            createdOnUtc = __createdOnUtc
          )
        }

        /**
         * Writes all thirteen fields as flat name/value pairs without opening an object, because
         * the parent adapter writes them into the same object that already holds __typename.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload,
        ) {
          writer.name("shouldLogout")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldLogout)
          writer.name("mobileUserId")
          StringAdapter.toJson(writer, customScalarAdapters, value.mobileUserId)
          writer.name("email")
          StringAdapter.toJson(writer, customScalarAdapters, value.email)
          writer.name("phone")
          StringAdapter.toJson(writer, customScalarAdapters, value.phone)
          writer.name("initials")
          StringAdapter.toJson(writer, customScalarAdapters, value.initials)
          writer.name("address")
          Address.obj().toJson(writer, customScalarAdapters, value.address)
          writer.name("bankAccounts")
          // Writes bankAccounts as a JSON array of objects; an empty list produces an empty array.
          BankAccount.obj().list().toJson(writer, customScalarAdapters,
              value.bankAccounts)
          writer.name("isDeleteAccountPending")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleteAccountPending)
          writer.name("deleteAccountMessage")
          StringAdapter.toJson(writer, customScalarAdapters, value.deleteAccountMessage)
          writer.name("country")
          StringAdapter.toJson(writer, customScalarAdapters, value.country)
          writer.name("language")
          StringAdapter.toJson(writer, customScalarAdapters, value.language)
          writer.name("defaultBranch")
          // A null defaultBranch is written as a JSON null rather than being left out, so the name
          // is always present in the output.
          DefaultBranch.obj().nullable().toJson(writer, customScalarAdapters, value.defaultBranch)
          writer.name("createdOnUtc")
          // createdOnUtc is turned back into its string scalar form by the same adapter that
          // parsed it.
          JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdOnUtc)
        }
      }

    /**
     * Adapter for the polymorphic result of the mutation field; the concrete type is known only
     * from __typename, and each possible shape is kept as a separate nullable member.
     */
    object AccountsRequestDeleteAccount: Adapter<AccountsRequestDeleteAccountMutation.AccountsRequestDeleteAccount> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        /**
         * Reads __typename first, then rewinds and parses the same object again for each type
         * condition that matches. For __typename "AccountsRequestDeleteAccountV1Payload" only the
         * payload member is filled, and for "ErrorV1Payload" only the error fragment. For any
         * other name both stay null, and the typename is still returned.
         */
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): AccountsRequestDeleteAccountMutation.AccountsRequestDeleteAccount {
          var __typename: String? = null
          // With a single-entry list, selectName returns 0 for __typename and another value once
          // nothing matches, so the loop ends after that field or at the end of the object.
          while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          // check throws IllegalStateException with this message, so an object without __typename
          // cannot be parsed; the type conditions below depend on it.
          check(__typename != null) {
            "__typename was not found"
          }

          // Each matching type condition re-reads the buffered object from the start
          var onAccountsRequestDeleteAccountV1Payload:
              AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload? = null
          // possibleTypes holds one type name here, so this condition is true only when __typename
          // equals AccountsRequestDeleteAccountV1Payload.
          if (possibleTypes("AccountsRequestDeleteAccountV1Payload").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The selectName loop above has already moved past the fields, so rewind returns the
            // reader to the start of the object; this relies on Data reading this field through
            // obj(true), which buffers the object first.
            reader.rewind()
            onAccountsRequestDeleteAccountV1Payload =
                OnAccountsRequestDeleteAccountV1Payload.fromJson(reader, customScalarAdapters)
          }

          var dataErrorFragment: DataErrorV1PayloadFragment? = null
          // Checked separately from the condition above rather than as an else branch; since the
          // two type names differ, at most one member is filled.
          if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            dataErrorFragment =
                DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
                customScalarAdapters)
          }

          // Both members are nullable, so callers must test which one is set, either by __typename
          // or by a null check.
          return AccountsRequestDeleteAccountMutation.AccountsRequestDeleteAccount(
            __typename = __typename,
            onAccountsRequestDeleteAccountV1Payload = onAccountsRequestDeleteAccountV1Payload,
            dataErrorV1PayloadFragment = dataErrorFragment
          )
        }

        /**
         * Writes __typename, then the fields of whichever member is non-null into the same object,
         * mirroring how fromJson read both from one object.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AccountsRequestDeleteAccountMutation.AccountsRequestDeleteAccount,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // let runs only when the payload member is set; a null member writes nothing, leaving
          // only __typename for unrecognized types.
          value.onAccountsRequestDeleteAccountV1Payload?.let {
                        OnAccountsRequestDeleteAccountV1Payload.toJson(writer,
              customScalarAdapters, it)
                    }
          // Passes the error fragment's fields to the shared fragment adapter, after any payload
          // fields.
          value.dataErrorV1PayloadFragment?.let {
                        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
              customScalarAdapters, it)
                    }
        }
      }

    /**
     * Root adapter for the mutation's data object, which holds the single
     * accountsRequestDeleteAccount field.
     */
    object Data: Adapter<AccountsRequestDeleteAccountMutation.Data> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "accountsRequestDeleteAccount",
        )

        /**
         * The field is required: a data object without it fails through missingField.
         */
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): AccountsRequestDeleteAccountMutation.Data {
          var __accountsRequestDeleteAccount:
              AccountsRequestDeleteAccountMutation.AccountsRequestDeleteAccount? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the whole nested object before AccountsRequestDeleteAccount
              // reads it, and that adapter's rewind calls rely on this buffering.
              0 -> __accountsRequestDeleteAccount =
                    AccountsRequestDeleteAccount.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (__accountsRequestDeleteAccount == null) {
            __accountsRequestDeleteAccount = missingField(reader, "accountsRequestDeleteAccount")
          }
          return AccountsRequestDeleteAccountMutation.Data(
            accountsRequestDeleteAccount = __accountsRequestDeleteAccount
          )
        }

        /**
         * Like the other toJson methods, writes only the field pair; the data object itself is
         * opened by the caller.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AccountsRequestDeleteAccountMutation.Data,
        ) {
          writer.name("accountsRequestDeleteAccount")
          // obj(true) opens the nested object, so the typename and fragment fields written by
          // AccountsRequestDeleteAccount end up inside it.
          AccountsRequestDeleteAccount.obj(true).toJson(writer, customScalarAdapters,
              value.accountsRequestDeleteAccount)
        }
      }
}

/*
 * Converts the JSON response of the bank-account-countries query to and from its Kotlin data
 * classes using Apollo adapters. Parsing starts at Data, which hands the single root field to the
 * payload adapter. That adapter reads __typename first. It then rewinds the buffered object once
 * for each matching type condition, filling either the V1 branch (a list of Country objects) or
 * the shared error fragment. Each fromJson loops on selectName until no requested name remains,
 * then fails if a required field never appeared. Each toJson mirrors the reading side, writing
 * field names and delegating to the same nested adapters.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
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
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileBankAccountCountriesQuery

object AccountsGetPhoneNumberProfileBankAccountCountriesQuery_ResponseAdapter {
  object Data : Adapter<AccountsGetPhoneNumberProfileBankAccountCountriesQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index selectName returns, so index 0 in
     * the when below means this root field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsGetPhoneNumberProfileBankAccountCountries")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileBankAccountCountriesQuery.Data {
      var accountsGetPhoneNumberProfileBankAccountCountries: AccountsGetPhoneNumberProfileBankAccountCountriesQuery.AccountsGetPhoneNumberProfileBankAccountCountries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that its adapter can call rewind and read it
          // again for each type condition.
          0 -> accountsGetPhoneNumberProfileBankAccountCountries = AccountsGetPhoneNumberProfileBankAccountCountries.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws rather than returning, so the value passed to the constructor below is
      // known to be non-null.
      if (accountsGetPhoneNumberProfileBankAccountCountries == null) missingField(
        reader,
        "accountsGetPhoneNumberProfileBankAccountCountries"
      )
      return AccountsGetPhoneNumberProfileBankAccountCountriesQuery.Data(
        accountsGetPhoneNumberProfileBankAccountCountries = accountsGetPhoneNumberProfileBankAccountCountries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsGetPhoneNumberProfileBankAccountCountriesQuery.Data,
    ) {
      writer.name("accountsGetPhoneNumberProfileBankAccountCountries")
      // The same buffered wrapper is used on the writing side so that reading and writing go
      // through matching adapters.
      AccountsGetPhoneNumberProfileBankAccountCountries.obj(true).toJson(writer, customScalarAdapters, value.accountsGetPhoneNumberProfileBankAccountCountries)
    }
  }

  object AccountsGetPhoneNumberProfileBankAccountCountries : Adapter<AccountsGetPhoneNumberProfileBankAccountCountriesQuery.AccountsGetPhoneNumberProfileBankAccountCountries> {
    /**
     * Only __typename is requested on this first pass; the other fields are read later by the
     * branch adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileBankAccountCountriesQuery.AccountsGetPhoneNumberProfileBankAccountCountries {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails with IllegalStateException, because neither branch can be
      // chosen without it.
      check(typename != null) { "__typename was not found" }
      var onAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload: AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      val currentTypename = typename
      // Each matching type condition re-reads the buffered object from its start
      if (possibleTypes("AccountsGetPhoneNumberProfileBankAccountCountriesV1Payload").evaluate(customScalarAdapters.falseVariables, currentTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass already consumed the object, so without a rewind the branch adapter would
        // start at the end and find no fields.
        reader.rewind()
        onAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload = OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, currentTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      // Both branch fields can be null when the typename matches neither condition; the typename
      // alone is then kept.
      return AccountsGetPhoneNumberProfileBankAccountCountriesQuery.AccountsGetPhoneNumberProfileBankAccountCountries(
        __typename = typename,
        onAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload = onAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsGetPhoneNumberProfileBankAccountCountriesQuery.AccountsGetPhoneNumberProfileBankAccountCountries,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only __typename is written directly; each non-null branch adapter then adds its own fields
      // to the same open object.
      if (value.onAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload != null) {
        OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload.toJson(writer, customScalarAdapters, value.onAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  object OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload : Adapter<AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("countries")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload {
      var countries: List<AccountsGetPhoneNumberProfileBankAccountCountriesQuery.Country>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Country needs no rewind, so it is not buffered. list() maps each array element to one
          // Country, and an empty array yields an empty list rather than a missing field.
          0 -> countries = Country.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This check only fails when the "countries" key is absent; a present key always produces a
      // list.
      if (countries == null) missingField(
        reader,
        "countries"
      )
      return AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload(
        countries = countries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload,
    ) {
      writer.name("countries")
      // value.countries is never null here, because the data class is only built after the
      // missingField check.
      Country.obj().list().toJson(writer, customScalarAdapters, value.countries)
    }
  }

  object Country : Adapter<AccountsGetPhoneNumberProfileBankAccountCountriesQuery.Country> {
    private val RESPONSE_NAMES: List<String> = listOf("country")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPhoneNumberProfileBankAccountCountriesQuery.Country {
      var country: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element must carry a "country" string; any other key in the element is passed
          // over by selectName.
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (country == null) missingField(
        reader,
        "country"
      )
      return AccountsGetPhoneNumberProfileBankAccountCountriesQuery.Country(
        country = country
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsGetPhoneNumberProfileBankAccountCountriesQuery.Country,
    ) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}

/*
 * Converts the JSON response of the phone-number profile-country mutation to and from Kotlin
 * objects, using one adapter object per nesting level. Reading starts at Data, which hands its
 * single field to the AccountsUpdatePhoneNumberProfileCountry adapter. That adapter first finds
 * __typename, then rewinds and rereads the same object once for each type condition it matches,
 * filling either the V1 payload branch or the shared error fragment. The payload branch goes down
 * to DefaultBranch and then Address, and writing follows the same path with field names in a fixed
 * order.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryMutation

object AccountsUpdatePhoneNumberProfileCountryMutation_ResponseAdapter {
  object Data : Adapter<AccountsUpdatePhoneNumberProfileCountryMutation.Data> {
    /**
     * selectName gives the index of the next known key in this list and skips any other key; once
     * no listed key is left in the object, the else branch ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsUpdatePhoneNumberProfileCountry")

    /**
     * The surrounding obj wrapper opens and closes the JSON object, so these adapters only read
     * and write the fields inside it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdatePhoneNumberProfileCountryMutation.Data {
      // Starts as null so that an absent key can be told apart from a key that was read.
      var accountsUpdatePhoneNumberProfileCountry: AccountsUpdatePhoneNumberProfileCountryMutation.AccountsUpdatePhoneNumberProfileCountry? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object in memory, which the child adapter needs for
          // its rewind calls.
          0 -> accountsUpdatePhoneNumberProfileCountry = AccountsUpdatePhoneNumberProfileCountry.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is non-null in the model, so an absent key raises an error naming the field
      // instead of producing a null.
      return AccountsUpdatePhoneNumberProfileCountryMutation.Data(
        accountsUpdatePhoneNumberProfileCountry = accountsUpdatePhoneNumberProfileCountry ?: missingField(reader, "accountsUpdatePhoneNumberProfileCountry")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdatePhoneNumberProfileCountryMutation.Data,
    ) {
      writer.name("accountsUpdatePhoneNumberProfileCountry")
      // Uses the same buffered wrapper as the read path, so the nested object is written through
      // obj(true) as well.
      AccountsUpdatePhoneNumberProfileCountry.obj(true).toJson(writer, customScalarAdapters, value.accountsUpdatePhoneNumberProfileCountry)
    }
  }

  object AccountsUpdatePhoneNumberProfileCountry : Adapter<AccountsUpdatePhoneNumberProfileCountryMutation.AccountsUpdatePhoneNumberProfileCountry> {
    /**
     * Only __typename is listed, so this first pass skips every other key and only learns the
     * concrete type.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdatePhoneNumberProfileCountryMutation.AccountsUpdatePhoneNumberProfileCountry {
      var typename: String? = null
      var onAccountsUpdatePhoneNumberProfileCountryV1Payload: AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // Keeps reading until the end of the object, so __typename is found wherever it appears
      // among the keys.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The type conditions below cannot be evaluated without a typename, so a response that lacks
      // it fails here with an IllegalStateException.
      check(typename != null) { "__typename was not found" }

      // Each matching type condition re-reads the same object from its start
      if (possibleTypes("AccountsUpdatePhoneNumberProfileCountryV1Payload").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves back to the start of the buffered object, so the payload adapter sees every key.
        // Without the parent's obj(true) buffering, this second pass would begin at the end of the
        // object.
        reader.rewind()
        onAccountsUpdatePhoneNumberProfileCountryV1Payload = OnAccountsUpdatePhoneNumberProfileCountryV1Payload.fromJson(reader, customScalarAdapters)
      }

      // Checked separately from the first condition. For example, a typename of "ErrorV1Payload"
      // leaves the V1 payload null and fills only the fragment, and a typename that matches
      // neither leaves both null.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      // Because each condition names one different type, at most one of the two branch fields is
      // non-null for any typename.
      return AccountsUpdatePhoneNumberProfileCountryMutation.AccountsUpdatePhoneNumberProfileCountry(
        __typename = typename,
        onAccountsUpdatePhoneNumberProfileCountryV1Payload = onAccountsUpdatePhoneNumberProfileCountryV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdatePhoneNumberProfileCountryMutation.AccountsUpdatePhoneNumberProfileCountry,
    ) {
      // Writes __typename first, then lets each non-null branch add its fields into the same
      // object, so the output stays flat like the response it came from.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAccountsUpdatePhoneNumberProfileCountryV1Payload != null) {
        OnAccountsUpdatePhoneNumberProfileCountryV1Payload.toJson(writer, customScalarAdapters, value.onAccountsUpdatePhoneNumberProfileCountryV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  object OnAccountsUpdatePhoneNumberProfileCountryV1Payload : Adapter<AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload> {
    /**
     * Unknown keys are skipped, and the order of keys in the JSON does not matter on read.
     */
    private val RESPONSE_NAMES: List<String> = listOf("country", "language", "defaultBranch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload {
      var country: String? = null
      var language: String? = null
      var defaultBranch: AccountsUpdatePhoneNumberProfileCountryMutation.DefaultBranch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null, and because defaultBranch has no missingField
          // fallback, an absent key also gives null.
          2 -> defaultBranch = DefaultBranch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // country and language are required, while defaultBranch may stay null.
      return AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload(
        country = country ?: missingField(reader, "country"),
        language = language ?: missingField(reader, "language"),
        defaultBranch = defaultBranch,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload,
    ) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("defaultBranch")
      // A null defaultBranch is written as an explicit JSON null rather than being left out, so
      // reading it back still gives null.
      DefaultBranch.obj().nullable().toJson(writer, customScalarAdapters, value.defaultBranch)
    }
  }

  object DefaultBranch : Adapter<AccountsUpdatePhoneNumberProfileCountryMutation.DefaultBranch> {
    private val RESPONSE_NAMES: List<String> = listOf("branchId", "pointName", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdatePhoneNumberProfileCountryMutation.DefaultBranch {
      var branchId: String? = null
      var pointName: String? = null
      var address: AccountsUpdatePhoneNumberProfileCountryMutation.Address? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> branchId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pointName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike defaultBranch, the address is not wrapped in nullable(), and an absent key
          // fails through missingField below.
          2 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so one missing key fails the whole branch, and with it the
      // enclosing payload.
      return AccountsUpdatePhoneNumberProfileCountryMutation.DefaultBranch(
        branchId = branchId ?: missingField(reader, "branchId"),
        pointName = pointName ?: missingField(reader, "pointName"),
        address = address ?: missingField(reader, "address"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdatePhoneNumberProfileCountryMutation.DefaultBranch,
    ) {
      writer.name("branchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
      writer.name("pointName")
      StringAdapter.toJson(writer, customScalarAdapters, value.pointName)
      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)
    }
  }

  object Address : Adapter<AccountsUpdatePhoneNumberProfileCountryMutation.Address> {
    /**
     * All six values are plain strings read with StringAdapter, and every one of them is required
     * when the object is built.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "street", "houseNumber", "postalCode", "city", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdatePhoneNumberProfileCountryMutation.Address {
      var name: String? = null
      var street: String? = null
      var houseNumber: String? = null
      var postalCode: String? = null
      var city: String? = null
      var country: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> houseNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field goes through missingField, so a partial address never produces an Address
      // object.
      return AccountsUpdatePhoneNumberProfileCountryMutation.Address(
        name = name ?: missingField(reader, "name"),
        street = street ?: missingField(reader, "street"),
        houseNumber = houseNumber ?: missingField(reader, "houseNumber"),
        postalCode = postalCode ?: missingField(reader, "postalCode"),
        city = city ?: missingField(reader, "city"),
        country = country ?: missingField(reader, "country"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdatePhoneNumberProfileCountryMutation.Address,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and each one is always present
      // because the model fields are non-null.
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
}

/*
 * Converts the JSON response of the mutation that updates a profile address into typed objects and
 * back. Data reads one root field, buffered so that the AccountsUpdatePhoneNumberProfileAddress
 * adapter can read __typename first and then rewind to the start of the object. Depending on that
 * name, the object is read again either as the V1 payload or as the shared error fragment. The V1
 * payload holds five required strings: name, initials, street, city and postal code. When writing,
 * the type name goes first and the set part's fields follow in the same object.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileAddressMutation

object AccountsUpdatePhoneNumberProfileAddressMutation_ResponseAdapter {
  /**
   * @see [AccountsUpdatePhoneNumberProfileAddressMutation.Data]
   */
  public object Data : Adapter<AccountsUpdatePhoneNumberProfileAddressMutation.Data> {
    /**
     * Listing one name means only branch 0 can set a value; any other result leaves the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsUpdatePhoneNumberProfileAddress")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsUpdatePhoneNumberProfileAddressMutation.Data {
      var accountsUpdatePhoneNumberProfileAddress:
          AccountsUpdatePhoneNumberProfileAddressMutation.AccountsUpdatePhoneNumberProfileAddress? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true to obj buffers the object, so the rewind calls inside the nested adapter
          // have something to go back to.
          0 -> accountsUpdatePhoneNumberProfileAddress =
              AccountsUpdatePhoneNumberProfileAddress.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // Fails through missingField when the response had no
      // accountsUpdatePhoneNumberProfileAddress key, so Data never holds null for it.
      return AccountsUpdatePhoneNumberProfileAddressMutation.Data(
          accountsUpdatePhoneNumberProfileAddress =
          accountsUpdatePhoneNumberProfileAddress ?:
          missingField(reader, "accountsUpdatePhoneNumberProfileAddress")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsUpdatePhoneNumberProfileAddressMutation.Data,
    ) {
      writer.name("accountsUpdatePhoneNumberProfileAddress")
      // Wrapped with obj so the polymorphic adapter's fields are enclosed in an object under this
      // key.
      AccountsUpdatePhoneNumberProfileAddress.obj(true).toJson(writer,
          customScalarAdapters, value.accountsUpdatePhoneNumberProfileAddress)
    }
  }

  /**
   * @see [AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload]
   */
  public object
      /**
       * Called only after a rewind by the polymorphic adapter, so it reads from the start of the
       * object whose __typename was checked.
       */
      OnAccountsUpdatePhoneNumberProfileAddressV1Payload :
      Adapter<AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload> {
    // Positions 0 to 4 here pick the when branches in fromJson and match the key order that toJson
    // writes.
    private val RESPONSE_NAMES: List<String> =
        listOf("fullName", "initials", "street", "city", "postalCode")


      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload {
      var fullName: String? = null
      var initials: String? = null
      var street: String? = null
      var city: String? = null
      var postalCode: String? = null

      // Example: {"city":"A","fullName":"B",...} still fills each variable, since selectName
      // returns 3 for city and 0 for fullName regardless of their position.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five strings are required; if, say, postalCode never appeared, missingField fails the
      // whole read rather than returning a partial address.
      return AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload(
          fullName = fullName ?: missingField(reader, "fullName"),
          initials = initials ?: missingField(reader, "initials"),
          street = street ?: missingField(reader, "street"),
          city = city ?: missingField(reader, "city"),
          postalCode = postalCode ?: missingField(reader, "postalCode")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload,
    ) {
      // No beginObject here: the caller has already opened the object and written __typename, so
      // these five keys join it.
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("initials")
      StringAdapter.toJson(writer, customScalarAdapters, value.initials)
      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("postalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }
  }

  /**
   * @see [AccountsUpdatePhoneNumberProfileAddressMutation.AccountsUpdatePhoneNumberProfileAddress]
   */
  public object AccountsUpdatePhoneNumberProfileAddress :
      Adapter<AccountsUpdatePhoneNumberProfileAddressMutation.AccountsUpdatePhoneNumberProfileAddress> {
    /**
     * Selecting just __typename keeps the first pass to the one value needed to choose the adapter
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")


      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsUpdatePhoneNumberProfileAddressMutation.AccountsUpdatePhoneNumberProfileAddress {
      var __typename: String? = null
      var payload:
          AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload? = null
      var errorPayload: DataErrorV1PayloadFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the object lacks __typename, because
      // no type check below can run without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // When __typename equals this payload type, the reader rewinds and the payload adapter reads
      // the five address fields from the same object.
      if (possibleTypes("AccountsUpdatePhoneNumberProfileAddressV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        reader.rewind()
        payload =
            OnAccountsUpdatePhoneNumberProfileAddressV1Payload.fromJson(reader, customScalarAdapters)
      }
      // Checked on its own, not as an else. For a __typename of ErrorV1Payload, the error fragment
      // adapter reads the object instead, and an unmatched name leaves both parts null.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        errorPayload = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return AccountsUpdatePhoneNumberProfileAddressMutation.AccountsUpdatePhoneNumberProfileAddress(
          __typename = __typename,
          onAccountsUpdatePhoneNumberProfileAddressV1Payload = payload,
          dataErrorV1PayloadFragment = errorPayload
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsUpdatePhoneNumberProfileAddressMutation.AccountsUpdatePhoneNumberProfileAddress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each part is written only when set, so a value built by fromJson with neither part
      // produces an object holding just __typename.
      if (value.onAccountsUpdatePhoneNumberProfileAddressV1Payload != null) {
          OnAccountsUpdatePhoneNumberProfileAddressV1Payload.toJson(writer, customScalarAdapters,
            value.onAccountsUpdatePhoneNumberProfileAddressV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
          DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
          customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }
}

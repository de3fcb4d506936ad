/*
 * Converts the JSON response of the phone-number favourite-points mutation to and from its Kotlin
 * model through Apollo adapters. Data reads the single root field and hands it to the field
 * adapter. That adapter reads __typename, then rewinds and re-parses the same object for each type
 * condition that matches, filling the payload variant, the error fragment, or neither. The payload
 * adapter reads only the success flag. Writing follows the same nesting, emitting __typename and
 * then whichever variants are non-null.
 */
package cz.fenvinia.profile_data.adapter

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

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileFavouritePointsMutation

internal object AccountsUpdatePhoneNumberProfileFavouritePointsMutation_ResponseAdapter {
  /**
   * @link cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileFavouritePointsMutation.Data
   */
  object Data : Adapter<AccountsUpdatePhoneNumberProfileFavouritePointsMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, which the when branches
     * match on.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "accountsUpdatePhoneNumberProfileFavouritePoints",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsUpdatePhoneNumberProfileFavouritePointsMutation.Data {
      var _accountsUpdatePhoneNumberProfileFavouritePoints:
          AccountsUpdatePhoneNumberProfileFavouritePointsMutation.AccountsUpdatePhoneNumberProfileFavouritePoints?
              = null

      // Reading stops at the first result other than 0; a repeated field would overwrite the
      // earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and the rewind calls in the field adapter rely on
          // that buffer.
          0 -> _accountsUpdatePhoneNumberProfileFavouritePoints =
            AccountsUpdatePhoneNumberProfileFavouritePoints.obj(true).fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when the root field never appeared, so Data is never built with a null
      // field.
      return AccountsUpdatePhoneNumberProfileFavouritePointsMutation.Data(
        accountsUpdatePhoneNumberProfileFavouritePoints =
            _accountsUpdatePhoneNumberProfileFavouritePoints ?: missingField(reader,
            "accountsUpdatePhoneNumberProfileFavouritePoints")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsUpdatePhoneNumberProfileFavouritePointsMutation.Data,
    ) {
      writer.name("accountsUpdatePhoneNumberProfileFavouritePoints")
      // Uses the same object wrapper as reading, so the nested value is written as a JSON object
      // under the name just emitted.
      AccountsUpdatePhoneNumberProfileFavouritePoints.obj(true).toJson(writer, customScalarAdapters,
          value.accountsUpdatePhoneNumberProfileFavouritePoints)
    }
  }

  /**
   * @link
   * cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileFavouritePointsMutation.AccountsUpdatePhoneNumberProfileFavouritePoints
   */
  object AccountsUpdatePhoneNumberProfileFavouritePoints :
      Adapter<AccountsUpdatePhoneNumberProfileFavouritePointsMutation.AccountsUpdatePhoneNumberProfileFavouritePoints> {
    /**
     * Only __typename is selected here; the variant fields are read later by the variant adapters
     * after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsUpdatePhoneNumberProfileFavouritePointsMutation.AccountsUpdatePhoneNumberProfileFavouritePoints
        {
      var __typename: String? = null
      var _onAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload:
          AccountsUpdatePhoneNumberProfileFavouritePointsMutation.OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload?
          = null
      var _dataErrorV1Payload: DataErrorV1PayloadFragment? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No type condition can be evaluated without a typename, so an object lacking it fails at
      // once rather than yielding empty variants.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type condition re-reads the same object from the start
      if
          (possibleTypes("AccountsUpdatePhoneNumberProfileFavouritePointsV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null))
          {
        // Resets the reader to the start of the object so the variant adapter also sees the fields
        // skipped while looking for __typename.
        reader.rewind()
        _onAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload =
            OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload.fromJson(reader,
                customScalarAdapters)
      }

      // A separate if rather than an else, so each condition is checked on its own; for example, a
      // __typename of ErrorV1Payload fills only the error fragment, and an unmatched typename
      // leaves both variants null.
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _dataErrorV1Payload =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
                customScalarAdapters)
      }

      return AccountsUpdatePhoneNumberProfileFavouritePointsMutation.AccountsUpdatePhoneNumberProfileFavouritePoints(
        __typename = __typename,
        onAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload =
            _onAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload,
        dataErrorV1PayloadFragment = _dataErrorV1Payload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsUpdatePhoneNumberProfileFavouritePointsMutation.AccountsUpdatePhoneNumberProfileFavouritePoints,
    ) {
      // __typename is written first, and each non-null variant then writes its fields into this
      // same object, so they appear flat beside __typename rather than under their own keys.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload?.let {
          OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload.toJson(writer,
          customScalarAdapters, it) }
      value.dataErrorV1PayloadFragment?.let {
          DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * @link
   * cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileFavouritePointsMutation.OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload
   */
  object OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload :
      Adapter<AccountsUpdatePhoneNumberProfileFavouritePointsMutation.OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload>
      {
    private val RESPONSE_NAMES: List<String> = listOf(
      "success",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsUpdatePhoneNumberProfileFavouritePointsMutation.OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload
        {
      var _success: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws only when success is absent; a JSON false is kept as false.
      return AccountsUpdatePhoneNumberProfileFavouritePointsMutation.OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsUpdatePhoneNumberProfileFavouritePointsMutation.OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

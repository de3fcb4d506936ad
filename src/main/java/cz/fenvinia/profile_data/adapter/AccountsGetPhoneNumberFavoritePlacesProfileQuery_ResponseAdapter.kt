/*
 * Converts the JSON response of the favourite-places profile query into its typed model and back.
 * Nested Apollo adapters mirror the response tree: Data, then the profile, then either the V1
 * payload or the error fragment, then FavouritePoints, a list of Point, and each Point's Address.
 * Each fromJson matches keys against its RESPONSE_NAMES list, skips unknown keys, and stops at the
 * end of the object. It then throws through missingField for any required key it never saw. The
 * profile level reads __typename first, then rewinds and re-parses the same object for each
 * matching type condition, so the caller buffers that object with obj(true).
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDeliveryTypeV1Payload
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload_ResponseAdapter
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPhoneNumberProfileDeliveryTypeV1Payload_ResponseAdapter
import cz.fenvinia.profile_data.AccountsGetPhoneNumberFavoritePlacesProfileQuery

object AccountsGetPhoneNumberFavoritePlacesProfileQuery_ResponseAdapter {
  object Data : Adapter<AccountsGetPhoneNumberFavoritePlacesProfileQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so the order must
     * match the branches of the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsGetPhoneNumberProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberFavoritePlacesProfileQuery.Data {
      var _accountsGetPhoneNumberProfile: AccountsGetPhoneNumberFavoritePlacesProfileQuery.AccountsGetPhoneNumberProfile? = null

      // selectName returns the index of the next listed key and skips unlisted ones; at the end of
      // the object it returns -1, which reaches else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object in memory, which lets
          // AccountsGetPhoneNumberProfile.fromJson call rewind on it; with an unbuffered reader
          // those rewinds would fail.
          0 -> _accountsGetPhoneNumberProfile =
              AccountsGetPhoneNumberProfile.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key was absent, missingField throws instead of building Data with a null profile.
      return AccountsGetPhoneNumberFavoritePlacesProfileQuery.Data(_accountsGetPhoneNumberProfile
          ?: missingField(reader, "accountsGetPhoneNumberProfile"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberFavoritePlacesProfileQuery.Data,
    ) {
      // Only the name/value pair is written here; the surrounding braces come from the obj wrapper
      // that the caller uses around this adapter.
      writer.name("accountsGetPhoneNumberProfile")
      AccountsGetPhoneNumberProfile.obj(true).toJson(writer, customScalarAdapters,
          value.accountsGetPhoneNumberProfile)
    }
  }

  object AccountsGetPhoneNumberProfile :
      Adapter<AccountsGetPhoneNumberFavoritePlacesProfileQuery.AccountsGetPhoneNumberProfile> {
    /**
     * The first pass looks only for __typename, because the type conditions below need it before
     * any fields can be assigned to a fragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberFavoritePlacesProfileQuery.AccountsGetPhoneNumberProfile {
      var __typename: String? = null
      var _onAccountsGetPhoneNumberProfileV1Payload:
          AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload?
              = null
      var _dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A profile object without __typename fails here with an IllegalStateException carrying this
      // message.
      val __typename_value = checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching type condition re-reads the same object from the start
      if (possibleTypes("AccountsGetPhoneNumberProfileV1Payload").evaluate(
            customScalarAdapters.falseVariables, __typename_value,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the first key of the buffered object, so the payload adapter also
        // sees fields that came before __typename.
        reader.rewind()
        _onAccountsGetPhoneNumberProfileV1Payload =
            OnAccountsGetPhoneNumberProfileV1Payload.fromJson(reader, customScalarAdapters)
      }
      // Each condition is checked on its own, but the two type names differ, so at most one branch
      // fills. For example, __typename "ErrorV1Payload" leaves the payload null and fills only the
      // error fragment; any other unknown name leaves both null.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
            __typename_value, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      // Callers tell success from error by which of the two nullable members is set; the raw
      // __typename is kept as well.
      return AccountsGetPhoneNumberFavoritePlacesProfileQuery.AccountsGetPhoneNumberProfile(
        __typename = __typename_value,
        onAccountsGetPhoneNumberProfileV1Payload = _onAccountsGetPhoneNumberProfileV1Payload,
        dataErrorV1PayloadFragment = _dataErrorV1PayloadFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberFavoritePlacesProfileQuery.AccountsGetPhoneNumberProfile,
    ) {
      // __typename comes first, and then any non-null fragment writes its own fields into this
      // same JSON object, flattening the fragments back into one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null member writes nothing, so a profile that matched neither condition serializes as
      // just its __typename.
      if (value.onAccountsGetPhoneNumberProfileV1Payload != null) {
        OnAccountsGetPhoneNumberProfileV1Payload.toJson(writer, customScalarAdapters,
            value.onAccountsGetPhoneNumberProfileV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  object OnAccountsGetPhoneNumberProfileV1Payload :
      Adapter<AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload>
      {
    /**
     * The V1 payload branch selects a single key, which holds the favourite points object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("favouritePoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload
        {
      var _favouritePoints:
          AccountsGetPhoneNumberFavoritePlacesProfileQuery.FavouritePoints? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, because nothing below FavouritePoints rewinds.
          0 -> _favouritePoints = FavouritePoints.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The error fragment is parsed separately, so a V1 payload without favouritePoints is
      // treated as malformed and throws.
      return AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload(
        favouritePoints = _favouritePoints ?: missingField(reader, "favouritePoints")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload,
    ) {
      writer.name("favouritePoints")
      FavouritePoints.obj().toJson(writer, customScalarAdapters,
          value.favouritePoints)
    }
  }

  object FavouritePoints :
      Adapter<AccountsGetPhoneNumberFavoritePlacesProfileQuery.FavouritePoints> {
    /**
     * The indices 0 to 4 of these names match the branches in fromJson, from the delivery
     * preference enum to the points list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("deliveryPreferenceType",
        "totalAllowedCountOfFavouritePoints", "zboxAllowedCountOfFavouritePoints",
        "pointAllowedCountOfFavouritePoints", "points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberFavoritePlacesProfileQuery.FavouritePoints {
      var _deliveryPreferenceType: AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload? =
          null
      var _totalAllowedCountOfFavouritePoints: Int? = null
      var _zboxAllowedCountOfFavouritePoints: Int? = null
      var _pointAllowedCountOfFavouritePoints: Int? = null
      var _points: List<AccountsGetPhoneNumberFavoritePlacesProfileQuery.Point>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The delivery preference is decoded by the enum type's own response adapter rather than
          // by StringAdapter.
          0 -> _deliveryPreferenceType =
              AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The three allowance counts are plain JSON integers, read by IntAdapter.
          1 -> _totalAllowedCountOfFavouritePoints = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zboxAllowedCountOfFavouritePoints = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pointAllowedCountOfFavouritePoints = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, and obj() wraps each element so that Point reads it as an
          // object. An empty array gives an empty list, which counts as present.
          4 -> _points = Point.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required; the first missing one in this argument order throws.
      return AccountsGetPhoneNumberFavoritePlacesProfileQuery.FavouritePoints(
        deliveryPreferenceType = _deliveryPreferenceType
            ?: missingField(reader, "deliveryPreferenceType"),
        totalAllowedCountOfFavouritePoints = _totalAllowedCountOfFavouritePoints
            ?: missingField(reader, "totalAllowedCountOfFavouritePoints"),
        zboxAllowedCountOfFavouritePoints = _zboxAllowedCountOfFavouritePoints
            ?: missingField(reader, "zboxAllowedCountOfFavouritePoints"),
        pointAllowedCountOfFavouritePoints = _pointAllowedCountOfFavouritePoints
            ?: missingField(reader, "pointAllowedCountOfFavouritePoints"),
        points = _points ?: missingField(reader, "points")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberFavoritePlacesProfileQuery.FavouritePoints,
    ) {
      // The fields are written in the same order as RESPONSE_NAMES, so a round trip keeps the key
      // order.
      writer.name("deliveryPreferenceType")
      AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.deliveryPreferenceType)
      writer.name("totalAllowedCountOfFavouritePoints")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalAllowedCountOfFavouritePoints)
      writer.name("zboxAllowedCountOfFavouritePoints")
      IntAdapter.toJson(writer, customScalarAdapters, value.zboxAllowedCountOfFavouritePoints)
      writer.name("pointAllowedCountOfFavouritePoints")
      IntAdapter.toJson(writer, customScalarAdapters, value.pointAllowedCountOfFavouritePoints)
      writer.name("points")
      // The points list is written back as an array of objects through the same obj().list()
      // wrapper used for reading.
      Point.obj().list().toJson(writer, customScalarAdapters, value.points)
    }
  }

  object Point : Adapter<AccountsGetPhoneNumberFavoritePlacesProfileQuery.Point> {
    /**
     * The indices 0 to 4 map pointId, order, type, pointName and address to the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("pointId", "order", "type", "pointName",
        "address")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberFavoritePlacesProfileQuery.Point {
      var _pointId: String? = null
      var _order: Int? = null
      var _type: AccountsGetPhoneNumberProfileDeliveryTypeV1Payload? = null
      var _pointName: String? = null
      var _address: AccountsGetPhoneNumberFavoritePlacesProfileQuery.Address? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pointId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          // The point type is decoded by the delivery type enum adapter.
          2 -> _type =
              AccountsGetPhoneNumberProfileDeliveryTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pointName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The address is read as a nested object through Address.
          4 -> _address = Address.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every point field is required, so one incomplete element makes the whole response fail to
      // parse.
      return AccountsGetPhoneNumberFavoritePlacesProfileQuery.Point(
        pointId = _pointId ?: missingField(reader, "pointId"),
        order = _order ?: missingField(reader, "order"),
        type = _type ?: missingField(reader, "type"),
        pointName = _pointName ?: missingField(reader, "pointName"),
        address = _address ?: missingField(reader, "address")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberFavoritePlacesProfileQuery.Point,
    ) {
      writer.name("pointId")
      StringAdapter.toJson(writer, customScalarAdapters, value.pointId)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("type")
      // The type is written back through the same enum adapter that read it.
      AccountsGetPhoneNumberProfileDeliveryTypeV1Payload_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.type)
      writer.name("pointName")
      StringAdapter.toJson(writer, customScalarAdapters, value.pointName)
      writer.name("address")
      // obj() writes the braces of the address object, while Address.toJson writes only its six
      // pairs.
      Address.obj().toJson(writer, customScalarAdapters, value.address)
    }
  }

  object Address : Adapter<AccountsGetPhoneNumberFavoritePlacesProfileQuery.Address> {
    /**
     * The indices 0 to 5 match the six address string fields in the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "street", "houseNumber", "postalCode",
        "city", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberFavoritePlacesProfileQuery.Address {
      var _name: String? = null
      var _street: String? = null
      var _houseNumber: String? = null
      var _postalCode: String? = null
      var _city: String? = null
      var _country: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _street = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _houseNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six strings are required. An address that lacks, for example, houseNumber throws
      // instead of yielding a partial Address.
      return AccountsGetPhoneNumberFavoritePlacesProfileQuery.Address(name = _name
          ?: missingField(reader, "name"), street = _street ?: missingField(reader, "street"),
          houseNumber = _houseNumber ?: missingField(reader, "houseNumber"), postalCode =
          _postalCode ?: missingField(reader, "postalCode"), city = _city
          ?: missingField(reader, "city"), country = _country ?: missingField(reader, "country"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberFavoritePlacesProfileQuery.Address,
    ) {
      // The six address strings are written in list order, each through StringAdapter.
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

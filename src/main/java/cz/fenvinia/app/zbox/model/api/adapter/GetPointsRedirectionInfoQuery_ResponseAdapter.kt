/*
 * Converts the JSON response of the points redirection query to and from its Kotlin model classes,
 * with one adapter object per level of the result. Data reads the root field and hands the nested
 * object to PointsRedirectionInfo. That adapter first reads __typename and then, depending on that
 * name, re-reads the same object as either the V1 payload or the shared error fragment. The V1
 * payload adapter delegates its address field to Address. Each reader loop matches field names by
 * their index in the adapter's RESPONSE_NAMES list, so a list entry and its when branch must stay
 * in step.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

import cz.fenvinia.app.zbox.model.api.GetPointsRedirectionInfoQuery
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object GetPointsRedirectionInfoQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetPointsRedirectionInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pointsRedirectionInfo"
    )

    /**
     * Fields may arrive in any order. Each one is held in a nullable local until the loop ends,
     * and a repeated name simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPointsRedirectionInfoQuery.Data {
      var _pointsRedirectionInfo: GetPointsRedirectionInfoQuery.PointsRedirectionInfo? = null

      // The loop ends as soon as selectName yields anything other than a listed index, which is
      // how the end of the object is reached.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object in memory, which is what lets
          // PointsRedirectionInfo.fromJson rewind and read it more than once.
          0 -> _pointsRedirectionInfo = PointsRedirectionInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without pointsRedirectionInfo fails here with a NullPointerException instead of
      // producing partial Data.
      return GetPointsRedirectionInfoQuery.Data(
        pointsRedirectionInfo = _pointsRedirectionInfo!!
      )
    }

    /**
     * Writes only the key and the nested value; the braces of the enclosing object are left to
     * whatever wraps this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPointsRedirectionInfoQuery.Data) {
      writer.name("pointsRedirectionInfo")
      PointsRedirectionInfo.obj(true).toJson(writer, customScalarAdapters, value.pointsRedirectionInfo)
    }
  }

  @StabilityInferred(parameters = 0)
  object PointsRedirectionInfo : Adapter<GetPointsRedirectionInfoQuery.PointsRedirectionInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Works in passes over the buffered object: the first pass only looks for __typename, and
     * later passes parse the type-specific fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): GetPointsRedirectionInfoQuery.PointsRedirectionInfo {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the concrete type cannot be chosen, so parsing stops here with an
      // IllegalStateException.
      check(typename != null) { "__typename was not found" }

      // Both stay null when typename matches neither condition. At most one is filled, because
      // each condition lists a single, different type name.
      var onPointsRedirectionInfoV1Payload: GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // Each matching type condition re-reads the buffered object from its start
      if (possibleTypes("PointsRedirectionInfoV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPointsRedirectionInfoV1Payload = OnPointsRedirectionInfoV1Payload.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      // typename is kept as read, so callers can tell which of the two branches, if any, applies.
      return GetPointsRedirectionInfoQuery.PointsRedirectionInfo(
        __typename = typename,
        onPointsRedirectionInfoV1Payload = onPointsRedirectionInfoV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * The type-specific adapters write their fields into the same object as __typename, with no
     * key of their own, mirroring the flat way fromJson read them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPointsRedirectionInfoQuery.PointsRedirectionInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPointsRedirectionInfoV1Payload != null) {
        OnPointsRedirectionInfoV1Payload.toJson(writer, customScalarAdapters, value.onPointsRedirectionInfoV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  /**
   * Reads the type-specific fields from the object that PointsRedirectionInfo has rewound, so
   * __typename is also in the stream but has no entry in RESPONSE_NAMES.
   */
  @StabilityInferred(parameters = 0)
  object OnPointsRedirectionInfoV1Payload : Adapter<GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload {
      var _exchangePointId: String? = null
      var _exchangePointName: String? = null
      var _address: GetPointsRedirectionInfoQuery.Address? = null
      var _pickupPointName: String? = null
      var _openHours: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exchangePointId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _exchangePointName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Address uses the unbuffered obj() because it has no type conditions that would need a
          // second read.
          2 -> _address = Address.obj().fromJson(reader, customScalarAdapters)
          3 -> _pickupPointName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _openHours = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields are required; if any one is missing, this call throws a
      // NullPointerException.
      return GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload(
        exchangePointId = _exchangePointId!!,
        exchangePointName = _exchangePointName!!,
        address = _address!!,
        pickupPointName = _pickupPointName!!,
        openHours = _openHours!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload) {
      writer.name("exchangePointId")
      StringAdapter.toJson(writer, customScalarAdapters, value.exchangePointId)

      writer.name("exchangePointName")
      StringAdapter.toJson(writer, customScalarAdapters, value.exchangePointName)

      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)

      writer.name("pickupPointName")
      StringAdapter.toJson(writer, customScalarAdapters, value.pickupPointName)

      writer.name("openHours")
      StringAdapter.toJson(writer, customScalarAdapters, value.openHours)
    }

    /**
     * Declared after the methods, but as an object property it is initialized before any method
     * can run. Index i here selects branch i in fromJson; for example, openHours is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "exchangePointId",
      "exchangePointName",
      "address",
      "pickupPointName",
      "openHours"
    )
  }

  @StabilityInferred(parameters = 0)
  object Address : Adapter<GetPointsRedirectionInfoQuery.Address> {
    /**
     * Same pattern as the payload: a "city" key gives index 4 and fills _city, and if any of the
     * six keys is missing the constructor call below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPointsRedirectionInfoQuery.Address {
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

      return GetPointsRedirectionInfoQuery.Address(
        name = _name!!,
        street = _street!!,
        houseNumber = _houseNumber!!,
        postalCode = _postalCode!!,
        city = _city!!,
        country = _country!!
      )
    }

    /**
     * Writes the six fields in the same order as RESPONSE_NAMES lists them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPointsRedirectionInfoQuery.Address) {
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

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "street",
      "houseNumber",
      "postalCode",
      "city",
      "country"
    )
  }
}

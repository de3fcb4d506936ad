/*
 * Converts the JSON response of the points redirection info query into its Kotlin model and back.
 * Data reads the root field. PointsRedirectionInfo captures __typename, then rewinds and re-reads
 * the same buffered object as either the V1 payload or the shared error fragment. The V1 payload
 * reads four required fields, one of them a nested Address. Each adapter handles only an object's
 * fields inside braces supplied by its obj() wrapper, and any missing required field stops parsing
 * with an exception instead of producing a partial model.
 */
package cz.fenvinia.packets_data.adapter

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
import cz.fenvinia.packets_data.GetPointsRedirectionInfoQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
public object GetPointsRedirectionInfoQuery_ResponseAdapter {
  public object Data : Adapter<GetPointsRedirectionInfoQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("pointsRedirectionInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPointsRedirectionInfoQuery.Data {
      var pointsRedirectionInfo: GetPointsRedirectionInfoQuery.PointsRedirectionInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object because PointsRedirectionInfo rewinds it to read it
          // again.
          0 -> pointsRedirectionInfo = PointsRedirectionInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If pointsRedirectionInfo never matched, missingField throws and names it.
      return GetPointsRedirectionInfoQuery.Data(
        pointsRedirectionInfo = pointsRedirectionInfo
            ?: missingField(reader, "pointsRedirectionInfo")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPointsRedirectionInfoQuery.Data,
    ) {
      writer.name("pointsRedirectionInfo")
      PointsRedirectionInfo.obj(true).toJson(writer, customScalarAdapters,
          value.pointsRedirectionInfo)
    }
  }

  public object PointsRedirectionInfo :
      Adapter<GetPointsRedirectionInfoQuery.PointsRedirectionInfo> {
    /**
     * The first pass matches only __typename, and all other fields wait for the branch adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPointsRedirectionInfoQuery.PointsRedirectionInfo {
      var `__typename`: String? = null
      var onPointsRedirectionInfoV1Payload:
          GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so this throws IllegalStateException with
      // "__typename was not found".
      check(`__typename` != null) {
        "__typename was not found"
      }

      val falseVariables = customScalarAdapters.falseVariables
      val deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
      // True only when __typename is PointsRedirectionInfoV1Payload.
      val isV1Payload = possibleTypes("PointsRedirectionInfoV1Payload").evaluate(
          falseVariables, `__typename`, deferredFragmentIdentifiers, null)

      if (isV1Payload) {
        // Rewinding lets the V1 adapter read exchangePointId and the other fields whatever their
        // position relative to __typename.
        reader.rewind()
        onPointsRedirectionInfoV1Payload = OnPointsRedirectionInfoV1Payload.fromJson(reader,
            customScalarAdapters)
      }

      val errorFalseVariables = customScalarAdapters.falseVariables
      val errorDeferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
      // Independent of the first check, but at most one can hold for a single __typename; an
      // unlisted type name leaves both branches null.
      val isErrorPayload = possibleTypes("ErrorV1Payload").evaluate(errorFalseVariables,
          `__typename`, errorDeferredFragmentIdentifiers, null)

      if (isErrorPayload) {
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }

      // __typename is non-null after the check above and is passed as is; unmatched branches stay
      // null.
      return GetPointsRedirectionInfoQuery.PointsRedirectionInfo(
        `__typename` = `__typename`,
        onPointsRedirectionInfoV1Payload = onPointsRedirectionInfoV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPointsRedirectionInfoQuery.PointsRedirectionInfo,
    ) {
      // Writes __typename and then the non-null branch's fields flat in the same object, so a
      // value with both branches null writes only __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      if (value.onPointsRedirectionInfoV1Payload != null) {
        OnPointsRedirectionInfoV1Payload.toJson(writer, customScalarAdapters,
            value.onPointsRedirectionInfoV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  public object OnPointsRedirectionInfoV1Payload :
      Adapter<GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload> {
    /**
     * The position of each name is the index the when below switches on (0 exchangePointId to 3
     * openHours), so the list and the branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "exchangePointId",
      "pointName",
      "address",
      "openHours"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload {
      var exchangePointId: String? = null
      var pointName: String? = null
      var address: GetPointsRedirectionInfoQuery.Address? = null
      var openHours: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exchangePointId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pointName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses plain obj() without buffering, because Address never rewinds and reads its fields
          // straight from the stream.
          2 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          3 -> openHours = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required and are checked in this order; a response lacking only
      // openHours passes the first three and throws on openHours.
      return GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload(
        exchangePointId = exchangePointId ?: missingField(reader, "exchangePointId"),
        pointName = pointName ?: missingField(reader, "pointName"),
        address = address ?: missingField(reader, "address"),
        openHours = openHours ?: missingField(reader, "openHours")
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload) {
      // Written in RESPONSE_NAMES order, though reading never relies on order because selectName
      // matches by name.
      writer.name("exchangePointId")
      StringAdapter.toJson(writer, customScalarAdapters, value.exchangePointId)
      writer.name("pointName")
      StringAdapter.toJson(writer, customScalarAdapters, value.pointName)
      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)
      writer.name("openHours")
      StringAdapter.toJson(writer, customScalarAdapters, value.openHours)
    }
  }

  public object Address : Adapter<GetPointsRedirectionInfoQuery.Address> {
    /**
     * The six indexes map in order to the when branches below, so reordering one requires
     * reordering the other.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "street",
      "houseNumber",
      "postalCode",
      "city",
      "country"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPointsRedirectionInfoQuery.Address {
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
      // All six fields are required; an address without country throws and names "country".
      return GetPointsRedirectionInfoQuery.Address(
        name = name ?: missingField(reader, "name"),
        street = street ?: missingField(reader, "street"),
        houseNumber = houseNumber ?: missingField(reader, "houseNumber"),
        postalCode = postalCode ?: missingField(reader, "postalCode"),
        city = city ?: missingField(reader, "city"),
        country = country ?: missingField(reader, "country")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPointsRedirectionInfoQuery.Address,
    ) {
      // Writes all six fields as strings in the order of RESPONSE_NAMES.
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

package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import cz.fenvinia.app.zbox.model.api.PacketsRedirectPacketMutation
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

/**
 * Adapters for the packetsRedirectPacket mutation response. Each nested object handles one level
 * of the JSON. Every scalar field below is required, so a response missing any of them fails
 * instead of yielding defaults.
 */
public object PacketsRedirectPacketMutation_ResponseAdapter {
  public object Data : Adapter<PacketsRedirectPacketMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("packetsRedirectPacket")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PacketsRedirectPacketMutation.Data {
      var packetsRedirectPacket: PacketsRedirectPacketMutation.PacketsRedirectPacket? = null

      // The loop stops on the first result outside the listed branches. Branch numbers follow the
      // order of RESPONSE_NAMES, so the list and the when must change together.
      loop@ while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> packetsRedirectPacket = Adapters.c(PacketsRedirectPacket, true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If packetsRedirectPacket never appeared, !! throws a NullPointerException instead of
      // returning a partial Data.
      return PacketsRedirectPacketMutation.Data(
        packetsRedirectPacket = packetsRedirectPacket!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.Data
    ) {
      writer.h2("packetsRedirectPacket")
      Adapters.c(PacketsRedirectPacket, true).toJson(writer, customScalarAdapters,
          value.packetsRedirectPacket)
    }
  }

  public object PacketsRedirectPacket : Adapter<PacketsRedirectPacketMutation.PacketsRedirectPacket>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ):
        PacketsRedirectPacketMutation.PacketsRedirectPacket {
      // __typename is read first because both type conditions below are tested against it.
      var __typename: String? = null

      @Suppress("NAME_SHADOWING")
      loop@ while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without __typename fails here with IllegalStateException before any branch is
      // tried.
      check(__typename != null) {
        "__typename was not found"
      }

      @Suppress("NAME_SHADOWING")
      var onPacketsRedirectPacketV1Payload: PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload? = null
      // The payload condition and the error condition are tested separately. The result can fill
      // the redirect payload, the error fragment, both or neither, so callers must handle each
      // case.
      if (BooleanExpressions.a(BooleanExpressions.c("PacketsRedirectPacketV1Payload"),
            customScalarAdapters.e().c(), __typename!!,
            customScalarAdapters.e(), null
      )) {
        reader.R1()
        onPacketsRedirectPacketV1Payload = OnPacketsRedirectPacketV1Payload.fromJson(reader,
            customScalarAdapters)
      }

      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (BooleanExpressions.a(BooleanExpressions.c("ErrorV1Payload"),
            customScalarAdapters.e().c(), __typename!!,
            customScalarAdapters.e(), null
      )) {
        reader.R1()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return PacketsRedirectPacketMutation.PacketsRedirectPacket(
        __typename = __typename!!,
        onPacketsRedirectPacketV1Payload = onPacketsRedirectPacketV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.PacketsRedirectPacket
    ) {
      writer.h2("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Only branches that were set are written. A null branch is left out rather than written as
      // null.
      if (value.onPacketsRedirectPacketV1Payload != null) {
        OnPacketsRedirectPacketV1Payload.toJson(writer, customScalarAdapters,
            value.onPacketsRedirectPacketV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  public object OnPacketsRedirectPacketV1Payload :
      Adapter<PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload> {
    /**
     * Index 0 maps to success and index 1 to data, matching the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "data")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ):
        PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload {
      var success: Boolean? = null
      var data: PacketsRedirectPacketMutation.Data1? = null

      loop@ while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> success = Adapters.f.fromJson(reader, customScalarAdapters)
          1 -> data = Adapters.d(Data1).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both success and data are required. A payload that reports success without a data object
      // still fails with a NullPointerException.
      return PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload(
        success = success!!,
        data = data!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload
    ) {
      writer.h2("success")
      Adapters.f.toJson(writer, customScalarAdapters, value.success)

      writer.h2("data")
      Adapters.d(Data1).toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Data1 is the payload's own data object and is separate from the top-level Data adapter. Its
   * five fields are indexed 0 to 4 in list order.
   */
  public object Data1 : Adapter<PacketsRedirectPacketMutation.Data1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "exchangePointId",
      "exchangePointName",
      "address",
      "pickupPointName",
      "openHours"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PacketsRedirectPacketMutation.Data1 {
      var exchangePointId: String? = null
      var exchangePointName: String? = null
      var address: PacketsRedirectPacketMutation.Address? = null
      var pickupPointName: String? = null
      var openHours: String? = null

      loop@ while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> exchangePointId = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> exchangePointName = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> address = Adapters.d(Address).fromJson(reader, customScalarAdapters)
          3 -> pickupPointName = Adapters.a.fromJson(reader, customScalarAdapters)
          4 -> openHours = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Each field is checked with !! in turn, so the first missing one raises the
      // NullPointerException even if later fields are also absent.
      return PacketsRedirectPacketMutation.Data1(
        exchangePointId = exchangePointId!!,
        exchangePointName = exchangePointName!!,
        address = address!!,
        pickupPointName = pickupPointName!!,
        openHours = openHours!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.Data1
    ) {
      writer.h2("exchangePointId")
      Adapters.a.toJson(writer, customScalarAdapters, value.exchangePointId)

      writer.h2("exchangePointName")
      Adapters.a.toJson(writer, customScalarAdapters, value.exchangePointName)

      writer.h2("address")
      Adapters.d(Address).toJson(writer, customScalarAdapters, value.address)

      writer.h2("pickupPointName")
      Adapters.a.toJson(writer, customScalarAdapters, value.pickupPointName)

      writer.h2("openHours")
      Adapters.a.toJson(writer, customScalarAdapters, value.openHours)
    }
  }

  /**
   * All six address parts are strings indexed 0 to 5 in list order. None may be absent, even
   * houseNumber or name.
   */
  public object Address : Adapter<PacketsRedirectPacketMutation.Address> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "street",
      "houseNumber",
      "postalCode",
      "city",
      "country"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PacketsRedirectPacketMutation.Address {
      var name: String? = null
      var street: String? = null
      var houseNumber: String? = null
      var postalCode: String? = null
      var city: String? = null
      var country: String? = null

      loop@ while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> street = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> houseNumber = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> postalCode = Adapters.a.fromJson(reader, customScalarAdapters)
          4 -> city = Adapters.a.fromJson(reader, customScalarAdapters)
          5 -> country = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Any missing address part makes the whole Data1, and with it the redirect payload, fail to
      // parse.
      return PacketsRedirectPacketMutation.Address(
        name = name!!,
        street = street!!,
        houseNumber = houseNumber!!,
        postalCode = postalCode!!,
        city = city!!,
        country = country!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, so output read back through fromJson takes the
     * same branches.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.Address
    ) {
      writer.h2("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)

      writer.h2("street")
      Adapters.a.toJson(writer, customScalarAdapters, value.street)

      writer.h2("houseNumber")
      Adapters.a.toJson(writer, customScalarAdapters, value.houseNumber)

      writer.h2("postalCode")
      Adapters.a.toJson(writer, customScalarAdapters, value.postalCode)

      writer.h2("city")
      Adapters.a.toJson(writer, customScalarAdapters, value.city)

      writer.h2("country")
      Adapters.a.toJson(writer, customScalarAdapters, value.country)
    }
  }
}

/*
 * Converts the JSON response of PacketsRedirectPacketMutation to its model classes and back. Data
 * passes the top-level object to PacketsRedirectPacket through a buffered obj(true) wrapper.
 * PacketsRedirectPacket reads __typename, then rewinds and reads the object again with either
 * OnPacketsRedirectPacketV1Payload or the shared error-fragment adapter. The success payload nests
 * Data1, which nests Address. Both are read in one forward pass through unbuffered obj() wrappers.
 * Every field is required, so an absent one stops parsing with an exception, and toJson writes
 * each object's fields in the order of its RESPONSE_NAMES.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

import cz.fenvinia.app.zbox.model.api.PacketsRedirectPacketMutation
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

public object PacketsRedirectPacketMutation_ResponseAdapter {
  public object Data : Adapter<PacketsRedirectPacketMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("packetsRedirectPacket")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PacketsRedirectPacketMutation.Data {
      var packetsRedirectPacket: PacketsRedirectPacketMutation.PacketsRedirectPacket? = null

      // selectName returns the index of the next field named in RESPONSE_NAMES; any other result,
      // such as -1 at the end of the object, ends the loop. A repeated key overwrites the earlier
      // value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) lets PacketsRedirectPacket.fromJson rewind this object and
          // read it several times.
          0 -> packetsRedirectPacket = PacketsRedirectPacket.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // !! throws a NullPointerException when packetsRedirectPacket is absent from the response.
      return PacketsRedirectPacketMutation.Data(
        packetsRedirectPacket = packetsRedirectPacket!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.Data
    ) {
      writer.name("packetsRedirectPacket")
      // The obj wrapper opens and closes the nested object, so PacketsRedirectPacket.toJson writes
      // only its fields.
      PacketsRedirectPacket.obj(true).toJson(writer, customScalarAdapters,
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
      var __typename: String? = null

      // The first pass keeps only __typename and leaves the reader at the end of the object, which
      // is why the type branches below rewind.
      @Suppress("NAME_SHADOWING")
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Without __typename no part can be chosen, so parsing stops here with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      @Suppress("NAME_SHADOWING")
      var onPacketsRedirectPacketV1Payload: PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload? = null
      // For example, __typename "PacketsRedirectPacketV1Payload" fills
      // onPacketsRedirectPacketV1Payload and leaves dataErrorV1PayloadFragment null; a name that
      // matches neither type leaves both parts null.
      if (possibleTypes("PacketsRedirectPacketV1Payload").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename!!,
            customScalarAdapters.adapterContext, null
      )) {
        // rewind goes back to the start of the object that obj(true) buffered in Data.fromJson, so
        // the payload adapter sees success and data again.
        reader.rewind()
        onPacketsRedirectPacketV1Payload = OnPacketsRedirectPacketV1Payload.fromJson(reader,
            customScalarAdapters)
      }

      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // This test runs on its own, after the payload test. The two type names differ, so for a
      // given __typename at most one of the two branches fills a value.
      if (possibleTypes("ErrorV1Payload").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename!!,
            customScalarAdapters.adapterContext, null
      )) {
        reader.rewind()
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The payload's fields go into the same object as __typename, with no name of their own,
      // matching the single object that fromJson reads.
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
     * The position of each name is the index that the when in fromJson matches: 0 is success and 1
     * is data.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering is enough here, because Data1 is read once from front to back
          // and never rewound.
          1 -> data = Data1.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both success and data are required; if either field is absent, this throws a
      // NullPointerException.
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
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("data")
      // The obj wrapper writes the braces around the Data1 fields.
      Data1.obj().toJson(writer, customScalarAdapters, value.data)
    }
  }

  public object Data1 : Adapter<PacketsRedirectPacketMutation.Data1> {
    /**
     * Each index must match its when branch in fromJson, from 0 for exchangePointId to 4 for
     * openHours. Reordering one without the other would store values in the wrong fields.
     */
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

      // Keys are matched by name, so they may arrive in any order; for example, address may come
      // before exchangePointId.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exchangePointId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> exchangePointName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          3 -> pickupPointName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> openHours = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only a missing value is rejected here: an absent field throws a NullPointerException,
      // while an empty string passes.
      return PacketsRedirectPacketMutation.Data1(
        exchangePointId = exchangePointId!!,
        exchangePointName = exchangePointName!!,
        address = address!!,
        pickupPointName = pickupPointName!!,
        openHours = openHours!!
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order; the obj() call in
     * OnPacketsRedirectPacketV1Payload.toJson supplies the enclosing braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.Data1
    ) {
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
  }

  public object Address : Adapter<PacketsRedirectPacketMutation.Address> {
    /**
     * The indices from 0 for name to 5 for country must stay in step with the when branches in
     * fromJson.
     */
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> houseNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All six address parts are required. Any field that is absent from the JSON object throws a
      // NullPointerException here.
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
     * Field order follows RESPONSE_NAMES, and the enclosing object comes from the obj() call in
     * Data1.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.Address
    ) {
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

/*
 * Converts the JSON response of the packet-redirect mutation into its Kotlin model and back. The
 * root field goes through a buffered wrapper to PacketsRedirectPacket, which reads __typename,
 * rewinds, and lets either the PacketsRedirectPacketV1Payload branch or the shared error fragment
 * read the same object again. The success branch carries a success flag and a nested data object
 * of four fields, one of them an Address of six strings; each nested object is read by its own
 * adapter through an unbuffered object wrapper. Every field of these nested objects is required,
 * so any gap ends parsing with an exception.
 */
package cz.fenvinia.packets_data.adapter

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
import cz.fenvinia.packets_data.PacketsRedirectPacketMutation

object PacketsRedirectPacketMutation_ResponseAdapter {
  object Data : Adapter<PacketsRedirectPacketMutation.Data> {
    /**
     * A single listed name: selectName gives 0 for it and -1 once no listed name remains, skipping
     * any other keys.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "packetsRedirectPacket",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsRedirectPacketMutation.Data {
      var _packetsRedirectPacket: PacketsRedirectPacketMutation.PacketsRedirectPacket? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering here is what allows the nested adapter's rewind calls; a streaming reader
          // could not move back to the start of the object.
          0 -> _packetsRedirectPacket = PacketsRedirectPacket.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the root field the response is rejected by missingField, which throws, so the else
      // branch is the sole return path.
      if (_packetsRedirectPacket == null) {
         missingField(reader, "packetsRedirectPacket")
      } else {
        return PacketsRedirectPacketMutation.Data(
          packetsRedirectPacket = _packetsRedirectPacket
       )}
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.Data
    ) {
      writer.name("packetsRedirectPacket")
      // The wrapper supplies the braces of the nested object that PacketsRedirectPacket.toJson
      // fills.
      PacketsRedirectPacket.obj(true).toJson(writer, customScalarAdapters, value.packetsRedirectPacket)
    }
  }

  object PacketsRedirectPacket : Adapter<PacketsRedirectPacketMutation.PacketsRedirectPacket> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PacketsRedirectPacketMutation.PacketsRedirectPacket {
      // First pass: only __typename is taken; every other key is skipped here and read again after
      // a rewind.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // With no typename, no branch can be chosen, so parsing stops here.
      if (__typename == null)  {
          throw IllegalStateException("__typename was not found")
      }
      var onPacketsRedirectPacketV1Payload: PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // Evaluates to true when __typename is among the listed possible types; the false variables
      // and deferred fragment identifiers come from customScalarAdapters.
      val condition_PacketsRedirectPacketV1Payload =
        possibleTypes("PacketsRedirectPacketV1Payload").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
        )
      if (condition_PacketsRedirectPacketV1Payload) {
         // each matching type condition reads the same object again from its start
         reader.rewind()
        // Invoked directly rather than through obj(), because the rewound reader already sits
        // inside the object.
        onPacketsRedirectPacketV1Payload = OnPacketsRedirectPacketV1Payload.fromJson(reader, customScalarAdapters)
      }
      // Evaluated regardless of the first result: a typename of ErrorV1Payload fills only the
      // error fragment, while an unlisted typename fills neither, and the result keeps just
      // __typename.
      val condition_ErrorV1Payload =
        possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
        )
      if (condition_ErrorV1Payload) {
         // Rewinds again because the previous branch, if it ran, has already consumed the object's
         // fields.
         reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return PacketsRedirectPacketMutation.PacketsRedirectPacket(
        __typename = __typename,
        onPacketsRedirectPacketV1Payload = onPacketsRedirectPacketV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PacketsRedirectPacketMutation.PacketsRedirectPacket) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The branch's fields go straight into the object that holds __typename, the same flat shape
      // that fromJson reads.
      if (value.onPacketsRedirectPacketV1Payload != null) {
         OnPacketsRedirectPacketV1Payload.toJson(writer, customScalarAdapters, value.onPacketsRedirectPacketV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
         DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters,
            value.dataErrorV1PayloadFragment)
      }
    }
  }

  /**
   * Handles the success branch with its flag and nested data; it begins no object itself, so its
   * caller must have one open.
   */
  object OnPacketsRedirectPacketV1Payload : Adapter<PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "data",
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload {
      var _success: Boolean? = null
      var _data: PacketsRedirectPacketMutation.Data1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Data1 goes through obj() without buffering, which opens and closes the nested object;
          // no rewind happens below this level.
          1 -> _data = Data1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required and checked in order, so if both are missing the error names
      // success; missingField throws, so only the else branch returns.
      if (_success == null) {
         missingField(reader, "success")
      }
      if (_data == null) {
         missingField(reader, "data")
      } else {
        return PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload(
          success = _success,
          data = _data
       )}
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("data")
      // The wrapper writes the braces of the nested data object.
      Data1.obj().toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Reads and writes the nested data object, which has four required fields, one of them the
   * nested address.
   */
  object Data1 : Adapter<PacketsRedirectPacketMutation.Data1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "exchangePointId",
      "pointName",
      "address",
      "openHours",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PacketsRedirectPacketMutation.Data1 {
      var _exchangePointId: String? = null
      var _pointName: String? = null
      var _address: PacketsRedirectPacketMutation.Address? = null
      var _openHours: String? = null
      // Keys may arrive in any order; selectName maps each to its index in RESPONSE_NAMES, and a
      // repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exchangePointId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pointName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _address = Address.obj().fromJson(reader, customScalarAdapters)
          3 -> _openHours = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in list order and the first failing one throws, so for an object lacking both
      // pointName and openHours the error reports pointName.
      if (_exchangePointId == null) {
         missingField(reader, "exchangePointId")
      }
      if (_pointName == null) {
         missingField(reader, "pointName")
      }
      if (_address == null) {
         missingField(reader, "address")
      }
      if (_openHours == null) {
         missingField(reader, "openHours")
      } else {
        // Reached only after all four checks pass, which lets the nullable locals be passed as
        // non-null values.
        return PacketsRedirectPacketMutation.Data1(
          exchangePointId = _exchangePointId,
          pointName = _pointName,
          address = _address,
          openHours = _openHours
       )}
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.Data1
    ) {
      // Writes all four keys in RESPONSE_NAMES order; the nested address is wrapped by obj(),
      // which adds its braces.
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

  /**
   * Holds the six required string fields of the address inside data; every one must be present for
   * a result.
   */
  object Address : Adapter<PacketsRedirectPacketMutation.Address> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "street",
      "houseNumber",
      "postalCode",
      "city",
      "country",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsRedirectPacketMutation.Address {
      var _name: String? = null
      var _street: String? = null
      var _houseNumber: String? = null
      var _postalCode: String? = null
      var _city: String? = null
      var _country: String? = null
      // Each index from selectName maps to the same position in RESPONSE_NAMES (for example, 3 to
      // postalCode), and -1 ends the loop.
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
      // Missing fields are reported one at a time in list order, so an address lacking both street
      // and country fails on street first.
      if (_name == null) {
         missingField(reader, "name")
      }
      if (_street == null) {
         missingField(reader, "street")
      }
      if (_houseNumber == null) {
         missingField(reader, "houseNumber")
      }
      if (_postalCode == null) {
         missingField(reader, "postalCode")
      }
      if (_city == null) {
         missingField(reader, "city")
      }
      if (_country == null) {
         missingField(reader, "country")
      } else {
        // Returns only when all six checks pass; each earlier check throws on its own missing
        // field.
        return PacketsRedirectPacketMutation.Address(
          name = _name,
          street = _street,
          houseNumber = _houseNumber,
          postalCode = _postalCode,
          city = _city,
          country = _country
       )}
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsRedirectPacketMutation.Address
    ) {
      // Output key order is fixed to RESPONSE_NAMES order, whatever order the keys were read in.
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

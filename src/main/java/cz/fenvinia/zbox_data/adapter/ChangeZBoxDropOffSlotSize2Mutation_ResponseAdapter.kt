/*
 * Converts the JSON response of the drop-off slot size change mutation into the generated data
 * classes, and back. Data reads the root field zBoxDropOffChangeReservation2 and passes its
 * object, buffered, to ZBoxDropOffChangeReservation2. That adapter reads __typename first, then
 * rewinds and parses the same object again for each type condition the typename meets, filling the
 * success payload, the shared error fragment, or both. Writing emits __typename, then the fields
 * of each non-null branch, into one object. A missing required field ends parsing with an
 * exception.
 */
package cz.fenvinia.zbox_data.adapter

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
import cz.fenvinia.zbox_data.ChangeZBoxDropOffSlotSize2Mutation

object ChangeZBoxDropOffSlotSize2Mutation_ResponseAdapter {
  object Data : Adapter<ChangeZBoxDropOffSlotSize2Mutation.Data> {
    /**
     * selectName returns a name's index in this list, and the when branch on 0 matches the only
     * entry.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffChangeReservation2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeZBoxDropOffSlotSize2Mutation.Data {
      var _zBoxDropOffChangeReservation2: ChangeZBoxDropOffSlotSize2Mutation.ZBoxDropOffChangeReservation2? =
          null
      while(true) {
        when (reader.selectName(
            RESPONSE_NAMES
        )) {
          // obj(true) buffers the nested object in memory, which the rewind calls in
          // ZBoxDropOffChangeReservation2.fromJson depend on.
          0 -> _zBoxDropOffChangeReservation2 =
              ZBoxDropOffChangeReservation2.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so only a read value reaches the constructor, and the smart cast to
      // non-null is valid.
      if (_zBoxDropOffChangeReservation2 == null) {
        missingField(reader, "zBoxDropOffChangeReservation2")
      }
      return ChangeZBoxDropOffSlotSize2Mutation.Data(_zBoxDropOffChangeReservation2)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeZBoxDropOffSlotSize2Mutation.Data,
    ) {
      writer.name("zBoxDropOffChangeReservation2")
      // The wrapper writes the surrounding braces, and the inner adapter adds only its fields.
      ZBoxDropOffChangeReservation2.obj(true).toJson(writer, customScalarAdapters,
          value.zBoxDropOffChangeReservation2)
    }
  }

  object OnZBoxDropOffChangeReservationV2Payload :
      Adapter<ChangeZBoxDropOffSlotSize2Mutation.OnZBoxDropOffChangeReservationV2Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeZBoxDropOffSlotSize2Mutation.OnZBoxDropOffChangeReservationV2Payload {
      // Remains null if the key never appears, and the missingField call below then rejects the
      // object.
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(
            RESPONSE_NAMES
        )) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_success == null) {
        missingField(reader, "success")
      }
      return ChangeZBoxDropOffSlotSize2Mutation.OnZBoxDropOffChangeReservationV2Payload(_success)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeZBoxDropOffSlotSize2Mutation.OnZBoxDropOffChangeReservationV2Payload,
    ) {
      // Written without braces: it sits inside the object the wrapper in Data opened, next to
      // __typename.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object ZBoxDropOffChangeReservation2 :
      Adapter<ChangeZBoxDropOffSlotSize2Mutation.ZBoxDropOffChangeReservation2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeZBoxDropOffSlotSize2Mutation.ZBoxDropOffChangeReservation2 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(
            RESPONSE_NAMES
        )) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when __typename is absent, because both branch decisions
      // below rely on it.
      check(_typename != null) {
        "__typename was not found"
      }

      // Each matching type condition re-reads the same object from the start
      var onZBoxDropOffChangeReservationV2Payload:
          ChangeZBoxDropOffSlotSize2Mutation.OnZBoxDropOffChangeReservationV2Payload? = null
      // True when _typename meets this type condition. The variable and deferred-fragment sets are
      // passed so that conditional directives on the fragment take effect.
      if(possibleTypes("ZBoxDropOffChangeReservationV2Payload").evaluate(
              customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Reading __typename consumed the buffered object, so the reader must return to its start
        // before the payload adapter looks for success.
        reader.rewind()
        onZBoxDropOffChangeReservationV2Payload =
            OnZBoxDropOffChangeReservationV2Payload.fromJson(reader, customScalarAdapters)
      }
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // Evaluated separately from the check above, so one typename can fill both results, and a
      // typename matching neither leaves both null.
      if(possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
              _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The payload parse may have consumed the object, so it is rewound once more.
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return ChangeZBoxDropOffSlotSize2Mutation.ZBoxDropOffChangeReservation2(
          _typename,
          onZBoxDropOffChangeReservationV2Payload,
          dataErrorV1PayloadFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeZBoxDropOffSlotSize2Mutation.ZBoxDropOffChangeReservation2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null branches add fields, all to the object already holding __typename. With both
      // null, just __typename is written.
      if (value.onZBoxDropOffChangeReservationV2Payload != null) {
        OnZBoxDropOffChangeReservationV2Payload.toJson(writer, customScalarAdapters,
            value.onZBoxDropOffChangeReservationV2Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }
}

/*
 * Converts the JSON response of the drop-off reservation cancel mutation into the generated data
 * classes, and back. Data reads the single root field and passes its object to
 * ZBoxDropOffCancelReservation2 through a buffered wrapper. That adapter reads __typename first.
 * For each type condition the typename meets, it rewinds and parses the same object again, using
 * the success-payload adapter or the shared error-fragment adapter. Writing runs the other way:
 * __typename, then each non-null branch, all inside one JSON object.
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
import cz.fenvinia.zbox_data.CancelZBoxDropOffReservation2Mutation

object CancelZBoxDropOffReservation2Mutation_ResponseAdapter {
  object Data : Adapter<CancelZBoxDropOffReservation2Mutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branch on 0
     * depends on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffCancelReservation2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelZBoxDropOffReservation2Mutation.Data {
      var _zBoxDropOffCancelReservation2: CancelZBoxDropOffReservation2Mutation.ZBoxDropOffCancelReservation2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before the inner adapter runs, which is what
          // makes its later reader.rewind() calls possible.
          0 -> _zBoxDropOffCancelReservation2 = ZBoxDropOffCancelReservation2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the constructor below is reached only when the field was actually
      // read, and the smart cast to non-null holds.
      if (_zBoxDropOffCancelReservation2 == null) {
        missingField(reader, "zBoxDropOffCancelReservation2")
      }
      return CancelZBoxDropOffReservation2Mutation.Data(_zBoxDropOffCancelReservation2)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelZBoxDropOffReservation2Mutation.Data,
    ) {
      writer.name("zBoxDropOffCancelReservation2")
      // The wrapper opens and closes the braces of the nested object, so the inner adapter writes
      // only its fields.
      ZBoxDropOffCancelReservation2.obj(true).toJson(writer, customScalarAdapters, value.zBoxDropOffCancelReservation2)
    }
  }

  object OnZBoxDropOffCancelReservationV2Payload :
      Adapter<CancelZBoxDropOffReservation2Mutation.OnZBoxDropOffCancelReservationV2Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelZBoxDropOffReservation2Mutation.OnZBoxDropOffCancelReservationV2Payload {
      // Stays null unless the key appears, which sends an absent success to missingField below.
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_success == null) {
        missingField(reader, "success")
      }
      return CancelZBoxDropOffReservation2Mutation.OnZBoxDropOffCancelReservationV2Payload(_success)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelZBoxDropOffReservation2Mutation.OnZBoxDropOffCancelReservationV2Payload,
    ) {
      // No braces are written here: the wrapper in Data already opened the object, so success
      // lands beside __typename.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object ZBoxDropOffCancelReservation2 :
      Adapter<CancelZBoxDropOffReservation2Mutation.ZBoxDropOffCancelReservation2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelZBoxDropOffReservation2Mutation.ZBoxDropOffCancelReservation2 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the object has no __typename, because every branch
      // below is chosen from it.
      check(_typename != null) {
        "__typename was not found"
      }

      // Each matching type condition re-reads the same object from the start
      var onZBoxDropOffCancelReservationV2Payload:
          CancelZBoxDropOffReservation2Mutation.OnZBoxDropOffCancelReservationV2Payload? = null
      // Evaluates to true when _typename meets this condition. The variable and deferred-fragment
      // sets are passed so that any conditional directives on the fragment are applied.
      if(possibleTypes("ZBoxDropOffCancelReservationV2Payload").evaluate(
              customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The __typename loop has already consumed the object, so rewinding to its start is needed
        // before the payload adapter can find success.
        reader.rewind()
        onZBoxDropOffCancelReservationV2Payload =
            OnZBoxDropOffCancelReservationV2Payload.fromJson(reader, customScalarAdapters)
      }
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // This test is independent of the one above. Both branches can be filled for one typename,
      // and a typename matching neither leaves both null.
      if(possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
              _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The previous branch may have consumed the object again, so this rewind is needed as
        // well.
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return CancelZBoxDropOffReservation2Mutation.ZBoxDropOffCancelReservation2(
          _typename,
          onZBoxDropOffCancelReservationV2Payload,
          dataErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelZBoxDropOffReservation2Mutation.ZBoxDropOffCancelReservation2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null branch adds its fields to the object that already holds __typename. With
      // both branches null, the object holds only __typename.
      if (value.onZBoxDropOffCancelReservationV2Payload != null) {
        OnZBoxDropOffCancelReservationV2Payload.toJson(writer, customScalarAdapters,
            value.onZBoxDropOffCancelReservationV2Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }
}

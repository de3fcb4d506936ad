/*
 * Converts the JSON response of the drop-off error report mutation into Kotlin objects and back.
 * Data reads the one top-level field and hands its object to ZBoxDropOffError2 through a buffered
 * object wrapper. That adapter reads __typename first. It then rewinds the buffered object so that
 * either OnZBoxDropOffErrorV2Payload or the shared DataErrorV1PayloadFragment adapter, chosen by
 * the type name, can read the same fields again. Writing runs the same chain in reverse, with each
 * branch adding its fields to one shared JSON object.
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
import cz.fenvinia.zbox_data.ReportZBoxDropOffError2Mutation

object ReportZBoxDropOffError2Mutation_ResponseAdapter {
    object Data : Adapter<ReportZBoxDropOffError2Mutation.Data> {
        /**
         * The position in this list is the index selectName returns, so "zBoxDropOffError2" maps
         * to the 0 branch of the when below.
         */
        private val responseNames: List<String> = listOf(
            "zBoxDropOffError2",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxDropOffError2Mutation.Data {
          var _zBoxDropOffError2: ReportZBoxDropOffError2Mutation.ZBoxDropOffError2? = null
          // The loop keeps reading while selectName reports index 0 and stops on any other result;
          // a repeated key leaves the last value read.
          while (true) {
            when (reader.selectName(responseNames)) {
              // obj(true) buffers the whole nested object before parsing, which is what lets
              // ZBoxDropOffError2.fromJson call reader.rewind() and read it more than once.
              0 -> _zBoxDropOffError2 = ZBoxDropOffError2.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A response without this field makes missingField throw instead of building Data with a
          // null.
          return ReportZBoxDropOffError2Mutation.Data(
            zBoxDropOffError2 = _zBoxDropOffError2 ?: missingField(reader, "zBoxDropOffError2")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReportZBoxDropOffError2Mutation.Data) {
          writer.name("zBoxDropOffError2")
          // This uses the same buffered wrapper as fromJson, which opens and closes the nested
          // object around the fields that ZBoxDropOffError2.toJson writes.
          ZBoxDropOffError2.obj(true).toJson(writer, customScalarAdapters, value.zBoxDropOffError2)
        }

    }

    object ZBoxDropOffError2 : Adapter<ReportZBoxDropOffError2Mutation.ZBoxDropOffError2> {
        private val responseNames: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxDropOffError2Mutation.ZBoxDropOffError2 {
          var _typename: String? = null
          // Both branches start as null and stay null unless the type name matches below, so an
          // unrecognised type name yields an object holding only typename.
          var onZBoxDropOffErrorV2Payload: ReportZBoxDropOffError2Mutation.OnZBoxDropOffErrorV2Payload? = null
          var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
          while (true) {
            when (reader.selectName(responseNames)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Every branch decision below needs the type name, so a missing __typename fails with
          // IllegalStateException rather than returning an object with no branch chosen.
          check(_typename != null) {
            "__typename was not found"
          }
          val typename = _typename
          // Example: with __typename "ZBoxDropOffErrorV2Payload" this test passes and the
          // "ErrorV1Payload" test fails, so only onZBoxDropOffErrorV2Payload is filled; with
          // "ErrorV1Payload" it is the other way round.
          if (
            possibleTypes("ZBoxDropOffErrorV2Payload").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
              null)
          ) {
            // The __typename loop may already have moved past other keys, so rewinding to the
            // start of the buffered object lets the branch adapter see every field, including
            // success.
            reader.rewind()
            onZBoxDropOffErrorV2Payload = OnZBoxDropOffErrorV2Payload.fromJson(reader, customScalarAdapters)
          }
          if (
            possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
          ) {
            reader.rewind()
            dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
          }
          return ReportZBoxDropOffError2Mutation.ZBoxDropOffError2(
            __typename = typename,
            onZBoxDropOffErrorV2Payload = onZBoxDropOffErrorV2Payload,
            dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReportZBoxDropOffError2Mutation.ZBoxDropOffError2) {
          // __typename is written first, and the branch adapters then add their fields to the same
          // object, mirroring how fromJson read them from one object.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          val onZBoxDropOffErrorV2Payload = value.onZBoxDropOffErrorV2Payload
          if (onZBoxDropOffErrorV2Payload != null) {
            OnZBoxDropOffErrorV2Payload.toJson(writer, customScalarAdapters, onZBoxDropOffErrorV2Payload)
          }

          val dataErrorV1PayloadFragment = value.dataErrorV1PayloadFragment
          if (dataErrorV1PayloadFragment != null) {
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, dataErrorV1PayloadFragment)
          }
        }

    }

    object OnZBoxDropOffErrorV2Payload : Adapter<ReportZBoxDropOffError2Mutation.OnZBoxDropOffErrorV2Payload> {
        private val responseNames: List<String> = listOf(
            "success",
        )

        /**
         * This is called directly on the rewound reader, without its own object wrapper, so it
         * reads fields of the object that the enclosing buffered wrapper already opened.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxDropOffError2Mutation.OnZBoxDropOffErrorV2Payload {
          var _success: Boolean? = null
          while (true) {
            when (reader.selectName(responseNames)) {
              0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // success is a non-null Boolean, so an absent key makes missingField throw.
          return ReportZBoxDropOffError2Mutation.OnZBoxDropOffErrorV2Payload(
            success = _success ?: missingField(reader, "success")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReportZBoxDropOffError2Mutation.OnZBoxDropOffErrorV2Payload) {
          // No object is opened here, so success becomes a sibling of __typename in the enclosing
          // object.
          writer.name("success")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }

    }
}

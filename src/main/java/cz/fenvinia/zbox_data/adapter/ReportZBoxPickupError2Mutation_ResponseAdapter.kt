/*
 * Converts the JSON response of the pickup error report mutation into Kotlin objects and back.
 * Data reads the single top-level field through a buffered object wrapper and passes it to
 * ZBoxPickupError2. That adapter first takes __typename, then rewinds and lets either
 * OnZBoxPickupErrorV2Payload or the shared DataErrorV1PayloadFragment adapter read the same object
 * again. On output the chain runs in reverse, and every branch writes into one shared JSON object.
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
import cz.fenvinia.zbox_data.ReportZBoxPickupError2Mutation

object ReportZBoxPickupError2Mutation_ResponseAdapter {
    object Data : Adapter<ReportZBoxPickupError2Mutation.Data> {
        /**
         * selectName returns the index in this list, so "zBoxPickupError2" corresponds to the 0
         * branch below.
         */
        private val responseNames: List<String> = listOf(
            "zBoxPickupError2",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxPickupError2Mutation.Data {
          var _zBoxPickupError2: ReportZBoxPickupError2Mutation.ZBoxPickupError2? = null
          // Reading continues only while selectName returns 0; any other result ends the loop, and
          // a repeated key keeps the last value.
          while (true) {
            when (reader.selectName(responseNames)) {
              // The buffered wrapper from obj(true) holds the whole nested object in memory, which
              // the reader.rewind() calls in ZBoxPickupError2.fromJson depend on.
              0 -> _zBoxPickupError2 = ZBoxPickupError2.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If zBoxPickupError2 never appeared, missingField throws and no Data is built.
          return ReportZBoxPickupError2Mutation.Data(
            zBoxPickupError2 = _zBoxPickupError2 ?: missingField(reader, "zBoxPickupError2")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReportZBoxPickupError2Mutation.Data) {
          writer.name("zBoxPickupError2")
          // The wrapper opens and closes the nested object, and ZBoxPickupError2.toJson fills in
          // its fields.
          ZBoxPickupError2.obj(true).toJson(writer, customScalarAdapters, value.zBoxPickupError2)
        }

    }

    object ZBoxPickupError2 : Adapter<ReportZBoxPickupError2Mutation.ZBoxPickupError2> {
        private val responseNames: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxPickupError2Mutation.ZBoxPickupError2 {
          var _typename: String? = null
          // These stay null unless a type check below passes, so for any other type name only
          // typename is set.
          var onZBoxPickupErrorV2Payload: ReportZBoxPickupError2Mutation.OnZBoxPickupErrorV2Payload? = null
          var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
          while (true) {
            when (reader.selectName(responseNames)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Without __typename no branch can be chosen, so parsing stops here with
          // IllegalStateException.
          check(_typename != null) {
            "__typename was not found"
          }
          val typename = _typename
          // Example: __typename "ZBoxPickupErrorV2Payload" passes this check and fails the
          // "ErrorV1Payload" one, so only onZBoxPickupErrorV2Payload is set; "ErrorV1Payload"
          // gives the reverse.
          if (
            possibleTypes("ZBoxPickupErrorV2Payload").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
              null)
          ) {
            // Rewinding goes back to the first key of the buffered object, because the __typename
            // loop may have skipped past fields the branch adapter still needs.
            reader.rewind()
            onZBoxPickupErrorV2Payload = OnZBoxPickupErrorV2Payload.fromJson(reader, customScalarAdapters)
          }
          if (
            possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
          ) {
            reader.rewind()
            dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
          }
          return ReportZBoxPickupError2Mutation.ZBoxPickupError2(
            __typename = typename,
            onZBoxPickupErrorV2Payload = onZBoxPickupErrorV2Payload,
            dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReportZBoxPickupError2Mutation.ZBoxPickupError2) {
          // __typename goes first, and the branch adapters append their fields to this same
          // object, matching the single object fromJson read.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          val onZBoxPickupErrorV2Payload = value.onZBoxPickupErrorV2Payload
          if (onZBoxPickupErrorV2Payload != null) {
            OnZBoxPickupErrorV2Payload.toJson(writer, customScalarAdapters, onZBoxPickupErrorV2Payload)
          }

          val dataErrorV1PayloadFragment = value.dataErrorV1PayloadFragment
          if (dataErrorV1PayloadFragment != null) {
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, dataErrorV1PayloadFragment)
          }
        }

    }

    object OnZBoxPickupErrorV2Payload : Adapter<ReportZBoxPickupError2Mutation.OnZBoxPickupErrorV2Payload> {
        private val responseNames: List<String> = listOf(
            "success",
        )

        /**
         * This reads the already opened, rewound object directly, without a wrapper of its own.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxPickupError2Mutation.OnZBoxPickupErrorV2Payload {
          var _success: Boolean? = null
          while (true) {
            when (reader.selectName(responseNames)) {
              0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // An absent success key makes missingField throw, since the field is a non-null Boolean.
          return ReportZBoxPickupError2Mutation.OnZBoxPickupErrorV2Payload(
            success = _success ?: missingField(reader, "success")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReportZBoxPickupError2Mutation.OnZBoxPickupErrorV2Payload) {
          // success is written beside __typename in the enclosing object, because no new object is
          // started.
          writer.name("success")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }

    }
}

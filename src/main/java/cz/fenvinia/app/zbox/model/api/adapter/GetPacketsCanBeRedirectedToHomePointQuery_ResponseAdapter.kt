/*
 * Converts one GraphQL query's JSON response to and from Kotlin model objects, using three nested
 * adapters from the top down. Data reads the single root field through
 * PacketsCanBeRedirectedToHomePoint, which is wrapped in a buffered object adapter so it can read
 * __typename first and then rewind to the object's start. Depending on that type name, the same
 * object is read again by OnPacketsCanBeRedirectedToHomePointV1Payload, by the shared error
 * fragment adapter, or by neither. Writing runs the same chain, and each non-null branch adds its
 * fields to one JSON object.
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

import cz.fenvinia.app.zbox.model.api.GetPacketsCanBeRedirectedToHomePointQuery
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetPacketsCanBeRedirectedToHomePointQuery_ResponseAdapter {

  object Data : Adapter<GetPacketsCanBeRedirectedToHomePointQuery.Data> {
    val RESPONSE_NAMES = listOf(
      "packetsCanBeRedirectedToHomePoint"
    )

    /**
     * Reading stops at the first selectName result other than 0. If the root field was never read,
     * the !! below throws a NullPointerException instead of returning partial data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketsCanBeRedirectedToHomePointQuery.Data {
      var _packetsCanBeRedirectedToHomePoint: GetPacketsCanBeRedirectedToHomePointQuery.PacketsCanBeRedirectedToHomePoint? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so the adapter below can call rewind on it,
          // and it handles the object's braces, so the nested adapters only read and write fields.
          0 -> _packetsCanBeRedirectedToHomePoint = PacketsCanBeRedirectedToHomePoint.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPacketsCanBeRedirectedToHomePointQuery.Data(
        packetsCanBeRedirectedToHomePoint = _packetsCanBeRedirectedToHomePoint!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketsCanBeRedirectedToHomePointQuery.Data) {
      writer.name("packetsCanBeRedirectedToHomePoint")
      PacketsCanBeRedirectedToHomePoint.obj(true).toJson(writer, customScalarAdapters, value.packetsCanBeRedirectedToHomePoint)
    }
  }

  object PacketsCanBeRedirectedToHomePoint : Adapter<GetPacketsCanBeRedirectedToHomePointQuery.PacketsCanBeRedirectedToHomePoint> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    /**
     * Picks the result's shape from __typename. For "PacketsCanBeRedirectedToHomePointV1Payload"
     * only the V1 branch is filled, and for "ErrorV1Payload" only the error fragment is filled.
     * For any other name both stay null, and no error is raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketsCanBeRedirectedToHomePointQuery.PacketsCanBeRedirectedToHomePoint {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response object without __typename fails here with an IllegalStateException, since both
      // branch checks below need a type name.
      check(__typename != null) {
        "__typename was not found"    
      }

      var onPacketsCanBeRedirectedToHomePointV1Payload: GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload? = null
      if (possibleTypes("PacketsCanBeRedirectedToHomePointV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The typename scan has already moved past fields, so rewinding returns to the start of
        // the buffered object. This lets the inline-fragment adapter see every field, such as an
        // isRedirectionAvailable placed before __typename.
        reader.rewind()
        onPacketsCanBeRedirectedToHomePointV1Payload = OnPacketsCanBeRedirectedToHomePointV1Payload.fromJson(reader, customScalarAdapters)
      }

      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds again because the previous branch, when taken, has already consumed the object's
        // fields.
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return GetPacketsCanBeRedirectedToHomePointQuery.PacketsCanBeRedirectedToHomePoint(
        __typename = __typename,
        onPacketsCanBeRedirectedToHomePointV1Payload = onPacketsCanBeRedirectedToHomePointV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * Writes __typename and then the fields of whichever branches are non-null into the same JSON
     * object; when both branches are null, only __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketsCanBeRedirectedToHomePointQuery.PacketsCanBeRedirectedToHomePoint) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onPacketsCanBeRedirectedToHomePointV1Payload?.let { OnPacketsCanBeRedirectedToHomePointV1Payload.toJson(writer, customScalarAdapters, it) }
      value.dataErrorV1PayloadFragment?.let { DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnPacketsCanBeRedirectedToHomePointV1Payload : Adapter<GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload> {
    val RESPONSE_NAMES = listOf(
      "isRedirectionAvailable"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload {
      var _isRedirectionAvailable: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isRedirectionAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload that never yields isRedirectionAvailable fails here with a NullPointerException.
      return GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload(
        isRedirectionAvailable = _isRedirectionAvailable!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload) {
      writer.name("isRedirectionAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRedirectionAvailable)
    }
  }
}

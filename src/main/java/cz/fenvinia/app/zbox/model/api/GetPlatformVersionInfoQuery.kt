/*
 * Defines a GraphQL query with no variables. It asks the server whether the platform version is
 * outdated and, if it is, for the update text; otherwise it asks for a list of errors. Apollo
 * sends the query text or its id, then turns the JSON reply into the nested Data classes through
 * the response adapter. The single response field works like a union, and __typename decides which
 * of the two inline-fragment classes is filled. The companion object holds the operation id, name
 * and text that id(), name() and document() return.
 */
package cz.fenvinia.app.zbox.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.GetPlatformVersionInfoQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.selections.GetPlatformVersionInfoQuerySelections
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload
import java.time.OffsetDateTime

@StabilityInferred(parameters = 0)
class GetPlatformVersionInfoQuery() : Query<GetPlatformVersionInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The query takes no arguments, so nothing is written to the variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetPlatformVersionInfoQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.app.zbox.model.api.type.Query.type
  )
    .selections(GetPlatformVersionInfoQuerySelections.__root)
    .build()

  /**
   * With no variables, every instance asks the same thing, so any two instances compare equal.
   * hashCode uses only the class hash, so equal instances also hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetPlatformVersionInfoQuery::class

  override fun hashCode(): Int = GetPlatformVersionInfoQuery::class.hashCode()

  data class Data(
    val platformsVersionInfo: PlatformsVersionInfo
  ) : Query.Data

  /**
   * Only the fragment whose type condition matches __typename is filled and the other stays null.
   * Both stay null for any other type name.
   */
  data class PlatformsVersionInfo(
    val __typename: String,
    val onPlatformsVersionInfoV1Payload: OnPlatformsVersionInfoV1Payload?,
    val onErrorV1Payload: OnErrorV1Payload?
  )

  data class OnPlatformsVersionInfoV1Payload(
    val isOutdated: Boolean,
    val updateDescription: UpdateDescription?
  )

  data class UpdateDescription(
    val title: String,
    val description: String,
    val features: List<String>,
    val featuresTitle: String,
    val outdatedType: PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload
  )

  data class OnErrorV1Payload(
    val errors: List<Error>
  )

  data class Error(
    val type: ErrorTypeV1Payload,
    val correlationId: String,
    val detail: String,
    val instance: String,
    val localizedMessage: String,
    val status: String,
    val timestamp: OffsetDateTime,
    val title: String
  )

  companion object {
    const val OPERATION_ID: String =
        "6afb57a3ad48000989aef80d0418953b3f224adc2c0ed6a894dad46d75e9052b"

    /**
     * This is a getter rather than a const, so the string is returned on each access. Its
     * selections mirror the fields of the Data classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPlatformVersionInfo { platformsVersionInfo { __typename ... on PlatformsVersionInfoV1Payload { isOutdated updateDescription { title description features featuresTitle outdatedType } } ... on ErrorV1Payload { errors { type correlationId detail instance localizedMessage status timestamp title } } } }"

    const val OPERATION_NAME: String = "GetPlatformVersionInfo"
  }
}

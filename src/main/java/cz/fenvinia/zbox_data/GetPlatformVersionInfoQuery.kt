package cz.fenvinia.zbox_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload
import cz.fenvinia.zbox_data.adapter.GetPlatformVersionInfoQuery_ResponseAdapter
import java.time.OffsetDateTime

class GetPlatformVersionInfoQuery : Query<GetPlatformVersionInfoQuery.Data> {
  override fun document(): String = Companion.document()

  override fun adapter(): Adapter<Data> = GetPlatformVersionInfoQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The query has no variables to serialize.
  }

  override fun equals(other: Any?): Boolean = other?.javaClass === GetPlatformVersionInfoQuery::class.java

  override fun hashCode(): Int = GetPlatformVersionInfoQuery::class.hashCode()

  override fun id(): String = "6afb57a3ad48000989aef80d0418953b3f224adc2c0ed6a894dad46d75e9052b"

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.zbox_data.selections.GetPlatformVersionInfoQuerySelections.rootField).build()

  override fun name(): String = "GetPlatformVersionInfo"

  data class Data(
    val platformsVersionInfo: PlatformsVersionInfo,
  ) : Query.Data

  data class PlatformsVersionInfo(
    val __typename: String,
    val onPlatformsVersionInfoV1Payload: OnPlatformsVersionInfoV1Payload?,
    val onErrorV1Payload: OnErrorV1Payload?,
  )

  data class OnPlatformsVersionInfoV1Payload(
    /**
     * Returns true if the app version is outdated
     */
    val isOutdated: Boolean,
    /**
     * Details about the update
     */
    val updateDescription: UpdateDescription?,
  )

  data class UpdateDescription(
    /**
     * Update title
     */
    val title: String,
    /**
     * Update description
     */
    val description: String,
    /**
     * List of features
     */
    val features: List<String>,
    /**
     * Features title
     */
    val featuresTitle: String,
    /**
     * Describes the type of the update
     */
    val outdatedType: PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload,
  )

  data class OnErrorV1Payload(
    val errors: List<Error>,
  )

  data class Error(
    /**
     * Type of an error.
     */
    val type: ErrorTypeV1Payload,
    /**
     * Correlation Id.
     */
    val correlationId: String,
    /**
     * Error detail.
     */
    val detail: String,
    /**
     * Error instance.
     */
    val instance: String,
    /**
     * Localized message.
     */
    val localizedMessage: String,
    /**
     * Error status.
     */
    val status: String,
    /**
     * Generation timestamp.
     */
    val timestamp: OffsetDateTime,
    /**
     * Error title.
     */
    val title: String,
  )

  companion object {
    fun document(): String = "query GetPlatformVersionInfo { platformsVersionInfo { __typename ... on PlatformsVersionInfoV1Payload { isOutdated updateDescription { title description features featuresTitle outdatedType } } ... on ErrorV1Payload { errors { type correlationId detail instance localizedMessage status timestamp title } } } }"
  }
}

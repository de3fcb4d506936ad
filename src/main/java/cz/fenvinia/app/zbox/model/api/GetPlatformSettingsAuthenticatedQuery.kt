/*
 * Defines a GraphQL query, built on Apollo, that takes no variables and fetches the authenticated
 * platform feature settings. The client sends OPERATION_DOCUMENT, identified by id() and name(),
 * and adapter() parses the JSON response into Data. rootField() describes the same response shape
 * from the generated selections. The result field holds either the V1 payload with four feature
 * flags or the shared error fragment.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.GetPlatformSettingsAuthenticatedQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.GetPlatformSettingsAuthenticatedQuerySelections

class GetPlatformSettingsAuthenticatedQuery() : Query<GetPlatformSettingsAuthenticatedQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "4d75a8b882ccd623b7f80506635fcdd13c88334690217b78eb97ef6e64caa258"

    const val OPERATION_NAME: String = "GetPlatformSettingsAuthenticated"

    val OPERATION_DOCUMENT: String
      get() = "query GetPlatformSettingsAuthenticated { platformsSettingsAuthenticated { __typename ... on PlatformsSettingsAuthenticatedV1Payload { isFeatureZBoxDropOffEnabled isFeaturePacketsDelegationEnabled isFeaturePaymentsPayUCardManagementViewEnabled isFeatureRateStoreEnabled } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }

  /**
   * With no constructor parameters or variables, any two instances are equal and share one hash
   * code, the class's own.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  override fun adapter(): Adapter<Data> = GetPlatformSettingsAuthenticatedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.app.zbox.model.api.type.Query.type
  )
  .selections(selections = GetPlatformSettingsAuthenticatedQuerySelections.__root)
  .build()

  data class Data(
    val platformsSettingsAuthenticated: PlatformsSettingsAuthenticated
  ) : Query.Data

  /**
   * The two nullable members mirror the inline fragment and the named error fragment in
   * OPERATION_DOCUMENT, and __typename carries the concrete type the server returned.
   */
  data class PlatformsSettingsAuthenticated(
    val __typename: String,
    val onPlatformsSettingsAuthenticatedV1Payload: OnPlatformsSettingsAuthenticatedV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  /**
   * Each flag is a non-null Boolean, matching the four fields selected under the inline fragment.
   */
  data class OnPlatformsSettingsAuthenticatedV1Payload(
    val isFeatureZBoxDropOffEnabled: Boolean,
    val isFeaturePacketsDelegationEnabled: Boolean,
    val isFeaturePaymentsPayUCardManagementViewEnabled: Boolean,
    val isFeatureRateStoreEnabled: Boolean
  )
}

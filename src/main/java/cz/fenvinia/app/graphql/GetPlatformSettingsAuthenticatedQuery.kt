/*
 * Describes a GraphQL query with no variables that fetches authenticated platform settings:
 * several feature flags and the countries allowed for redirection settings. The Apollo runtime
 * sends document() or id() and parses the reply through adapter() into Data. Under
 * platformsSettingsAuthenticated, __typename tells whether the settings payload or the shared
 * error fragment was filled. Both are nullable branches. The class has no constructor arguments,
 * so all instances are interchangeable, which is what equals and hashCode encode.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.GetPlatformSettingsAuthenticatedQuery_ResponseAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment

class GetPlatformSettingsAuthenticatedQuery() : Query<GetPlatformSettingsAuthenticatedQuery.Data> {
  data class Data(
    val platformsSettingsAuthenticated: PlatformsSettingsAuthenticated,
  ) : Query.Data

  /**
   * Either branch may be null, since each is selected only when the returned type matches its type
   * condition in the document.
   */
  data class PlatformsSettingsAuthenticated(
    val __typename: String,
    val onPlatformsSettingsAuthenticatedV1Payload: OnPlatformsSettingsAuthenticatedV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnPlatformsSettingsAuthenticatedV1Payload(
    val isFeaturePacketsDelegationEnabled: Boolean,
    val isFeaturePaymentsPayUCardManagementViewEnabled: Boolean,
    val isFeatureRateStoreEnabled: Boolean,
    val isFeatureInsurancePromoEnabled: Boolean,
    val featureRedirectionSettingsAllowedCountries: List<FeatureRedirectionSettingsAllowedCountry>,
    val isFeatureShowInsuranceInfoEnabled: Boolean,
  )

  /**
   * Each allowed redirection country arrives as its own object holding one string, so an empty
   * list means no country was returned.
   */
  data class FeatureRedirectionSettingsAllowedCountry(
    val country: String,
  )

  companion object {
    /**
     * The error fragment's definition is appended after the query because the query spreads it.
     * The text must stay in step with the generated selections and response adapter.
     */
    fun document(): String =
        "query GetPlatformSettingsAuthenticated { platformsSettingsAuthenticated { __typename ... on PlatformsSettingsAuthenticatedV1Payload { isFeaturePacketsDelegationEnabled isFeaturePaymentsPayUCardManagementViewEnabled isFeatureRateStoreEnabled isFeatureInsurancePromoEnabled featureRedirectionSettingsAllowedCountries { country } isFeatureShowInsuranceInfoEnabled } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_ID: String = "1af35b0debc53bcc32678e1f508683f9010f38a447a841dd2d2f6b369714f9cf"

    const val OPERATION_NAME: String = "GetPlatformSettingsAuthenticated"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()
    /**
     * Builds the root field from the generated rootFields, typed against the schema's Query type.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.GetPlatformSettingsAuthenticatedQuerySelections.rootFields).build()


  override fun name(): String = OPERATION_NAME

  /**
   * Every instance hashes to its class's hash. Equal objects therefore share a hash, matching
   * equals below.
   */
  override fun hashCode() =
      this::class.hashCode()

  /**
   * With no state to compare, any two instances of this exact class count as equal, and a null or
   * other type never does.
   */
  override fun equals(other: Any?) =
      other != null && other::class == this::class

  /**
   * Parses the response object into Data using the generated response adapter.
   */
  override fun adapter(): Adapter<Data> = GetPlatformSettingsAuthenticatedQuery_ResponseAdapter.Data.obj()

  // The query has no variables to write.
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }
}

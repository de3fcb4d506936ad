/*
 * Describes a GraphQL query without variables, built on Apollo, that fetches general settings for
 * both an authenticated and an anonymous context. For the authenticated user it also fetches the
 * drop-off and packet-delegation feature flags. The nested data classes mirror the response shape.
 * adapter() parses a response into Data, and rootField() describes the selected fields under the
 * root Query type. id(), document() and name() return the companion constants.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.GetZBoxDropOffConfigurationQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.selections.GetZBoxDropOffConfigurationQuerySelections

class GetZBoxDropOffConfigurationQuery() : Query<GetZBoxDropOffConfigurationQuery.Data> {

  /**
   * Shape of the anonymous branch. Its settings use Setting1, a type separate from the
   * authenticated Setting even though both hold a key and a value.
   */
  data class AnonymousGeneralSettings(
    @Deprecated(message = "Deprecated")
    val configuration: String,
    val settings: List<Setting1>
  )

  data class AuthenticatedGeneralSettings(
    @Deprecated(message = "Deprecated")
    val configuration: String,
    @Deprecated(message = "Deprecated")
    val settings: List<Setting>,
    val featureDropOffEnabled: Boolean,
    val featurePacketDelegationEnabled: Boolean
  )

  data class Setting(
    val key: String,
    val `value`: String
  )

  data class Setting1(
    val key: String,
    val `value`: String
  )

  /**
   * Either branch may be null, so callers must handle a response where one or both contexts are
   * absent.
   */
  data class Data(
    /**
     * Settings for authenticated context = user is authenticated.
     */
    val authenticatedGeneralSettings: AuthenticatedGeneralSettings?,
    /**
     * Settings for anonymous context = non-authenticated user.
     */
    val anonymousGeneralSettings: AnonymousGeneralSettings?
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      GetZBoxDropOffConfigurationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = cz.fenvinia.app.zbox.model.api.type.Query.type
  ).selections(GetZBoxDropOffConfigurationQuerySelections.__root).build()

  /**
   * Any two instances of this class are equal and share one hash code, since the query holds no
   * state to compare.
   */
  override fun equals(other: Any?): Boolean = other != null && `other`::class.java ==
      this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "6612270fc76f84250f313bc7feb5dee0d3777dadfea11f671c12b927e33d5690"

    const val OPERATION_NAME: String = "GetZBoxDropOffConfiguration"

    // The field names in this text must match the data classes, the response adapter and the
    // selections. Otherwise parsing will not line up with what the server returns.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetZBoxDropOffConfiguration { authenticatedGeneralSettings { configuration settings { key value } featureDropOffEnabled featurePacketDelegationEnabled } anonymousGeneralSettings { configuration settings { key value } } }"
  }
}

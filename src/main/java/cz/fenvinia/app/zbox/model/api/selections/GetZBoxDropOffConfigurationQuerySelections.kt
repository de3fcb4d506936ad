/*
 * Describes, as Apollo compiled selections, the fields a settings query asks for. The root asks
 * for authenticated and anonymous general settings. Each returns a configuration string and a list
 * of key/value string pairs, and only the authenticated branch adds two boolean feature flags.
 * Kotlin runs an object's property initializers top to bottom, so each child list must be declared
 * above the parent that passes it to selections(); otherwise the parent would read null. __root is
 * the only public member and ties the tree together.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.AnonymousSettingsV1Payload
import cz.fenvinia.app.zbox.model.api.type.AuthenticatedSettingsV1Payload
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.KeyValuePairOfStringAndString

@Suppress("RemoveRedundantQualifierName")
object GetZBoxDropOffConfigurationQuerySelections {
  /**
   * Each pair requires both key and value, so neither string may be null.
   */
  private val __settings = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __authenticatedGeneralSettings = listOf(
    CompiledField.Builder(
      name = "configuration",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
    ).selections(__settings).build(),
    CompiledField.Builder(
      name = "featureDropOffEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "featurePacketDelegationEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Same fields as __settings, but this instance is used only under the anonymous branch.
   */
  private val __settings1 = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __anonymousGeneralSettings = listOf(
    CompiledField.Builder(
      name = "configuration",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
    ).selections(__settings1).build()
  )

  /**
   * Neither root field is marked notNull, so either settings object may be absent, but fields
   * inside a present object are required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authenticatedGeneralSettings",
      type = AuthenticatedSettingsV1Payload.type
    ).selections(__authenticatedGeneralSettings).build(),
    CompiledField.Builder(
      name = "anonymousGeneralSettings",
      type = AnonymousSettingsV1Payload.type
    ).selections(__anonymousGeneralSettings).build()
  )
}

/*
 * Defines the Apollo compiled selections for the platform version query, which calls
 * platformsVersionInfo with no arguments. The non-null result is resolved through __typename into
 * either version info, holding an outdated flag and an optional update description, or an error
 * payload. Unlike the mutation selections, the error item fields are spelled out here rather than
 * taken from a shared fragment. The lists are built bottom-up so each parent list references
 * children that are already initialised.
 */
package cz.fenvinia.zbox_data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.ErrorItemV1Payload
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPlatformsVersionInfoV1Payload
import cz.fenvinia.graphql.gwd.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PlatformVersionInfoUpdateDescriptionV1Payload

object GetPlatformVersionInfoQuerySelections {

  /**
   * Every description field is required when a description is present; features is a non-null list
   * of non-null strings, so an empty list is allowed but null entries are not.
   */
  private val updateDescriptionFields = listOf(
    CompiledField.Builder(
      name = "title", type = GraphQLString.type.notNull()
    ).build(), CompiledField.Builder(
      name = "description", type = GraphQLString.type.notNull()
    ).build(), CompiledField.Builder(
      name = "features", type = GraphQLString.type.notNull().list().notNull()
    ).build(), CompiledField.Builder(
      name = "featuresTitle", type = GraphQLString.type.notNull()
    ).build(), CompiledField.Builder(
      name = "outdatedType", type = PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload.type.notNull()
    ).build()
  )

  /**
   * updateDescription lacks notNull, so the response may hold null there while isOutdated is
   * always present.
   */
  private val versionInfoFields = listOf(
    CompiledField.Builder(
      name = "isOutdated", type = GraphQLBoolean.type.notNull()
    ).build(), CompiledField.Builder(
      name = "updateDescription", type = PlatformVersionInfoUpdateDescriptionV1Payload.type
    ).selections(updateDescriptionFields).build()
  )

  /**
   * All eight error item fields are non-null, with timestamp typed by the DateTime scalar and type
   * by ErrorTypeV1Payload.
   */
  private val errorItemFields = listOf(
    CompiledField.Builder(
      name = "type", type = ErrorTypeV1Payload.type.notNull()
    ).build(), CompiledField.Builder(
      name = "correlationId", type = GraphQLString.type.notNull()
    ).build(), CompiledField.Builder(
      name = "detail", type = GraphQLString.type.notNull()
    ).build(), CompiledField.Builder(
      name = "instance", type = GraphQLString.type.notNull()
    ).build(), CompiledField.Builder(
      name = "localizedMessage", type = GraphQLString.type.notNull()
    ).build(), CompiledField.Builder(
      name = "status", type = GraphQLString.type.notNull()
    ).build(), CompiledField.Builder(
      name = "timestamp", type = DateTime.type.notNull()
    ).build(), CompiledField.Builder(
      name = "title", type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * errors is a required list of required items, so an error payload always carries a list,
   * possibly an empty one.
   */
  private val errorsField = listOf(
    CompiledField.Builder(
      name = "errors", type = ErrorItemV1Payload.type.notNull().list().notNull()
    ).selections(errorItemFields).build()
  )

  private val platformsVersionInfoSelections = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "PlatformsVersionInfoV1Payload", possibleTypes = listOf("PlatformsVersionInfoV1Payload")
    ).selections(versionInfoFields).build(), CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload", possibleTypes = listOf("ErrorV1Payload")
    ).selections(errorsField).build()
  )

  /**
   * Root of the tree; unlike the mutation selections, it has no arguments() call, so the query
   * takes no variables.
   */
  val rootField = listOf(
    CompiledField.Builder(
      name = "platformsVersionInfo", type = IPlatformsVersionInfoV1Payload.type.notNull()
    ).selections(platformsVersionInfoSelections).build()
  )
}

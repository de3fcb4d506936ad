/*
 * Describes, as Apollo compiled selections, the field tree that the platform version info query
 * selects, so Apollo's runtime can walk a response by field name and type. The single root field
 * returns an interface-typed result. __typename and two inline fragments decide which branch
 * applies: version data with an optional update description, or a list of error items. Inner lists
 * are declared first because each private val is read by the vals declared after it, and object
 * properties are set in source order.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.type.DateTime
import cz.fenvinia.app.zbox.model.api.type.ErrorItemV1Payload
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPlatformsVersionInfoV1Payload
import cz.fenvinia.app.zbox.model.api.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.PlatformVersionInfoUpdateDescriptionV1Payload

object GetPlatformVersionInfoQuerySelections {
  /**
   * Every leaf here is non-null, and features is a non-null list whose items are also non-null,
   * that is [String!]!.
   */
  private val updateDescription = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "features",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "featuresTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "outdatedType",
      type = PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload.type.notNull()
    ).build()
  )

  /**
   * Read only when __typename is PlatformsVersionInfoV1Payload. updateDescription has no notNull
   * wrapper, so it may be null, and then its nested selections have nothing to apply to.
   */
  private val onPlatformsVersionInfoV1Payload = listOf(
    CompiledField.Builder(
      name = "isOutdated",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updateDescription",
      type = PlatformVersionInfoUpdateDescriptionV1Payload.type
    ).selections(updateDescription).build()
  )

  /**
   * Fields of each error item. All are non-null, and timestamp uses the DateTime custom scalar
   * rather than a plain string.
   */
  private val errors = listOf(
    CompiledField.Builder(
      name = "type",
      type = ErrorTypeV1Payload.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "correlationId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "detail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "instance",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localizedMessage",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val onErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ErrorItemV1Payload.type.notNull().list().notNull()
    ).selections(errors).build()
  )

  /**
   * Each fragment lists a single possible type. A result typed PlatformsVersionInfoV1Payload gets
   * isOutdated and updateDescription, one typed ErrorV1Payload gets errors, and any other type
   * gets only __typename.
   */
  private val platformsVersionInfo = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PlatformsVersionInfoV1Payload",
      possibleTypes = listOf("PlatformsVersionInfoV1Payload")
    ).selections(onPlatformsVersionInfoV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(onErrorV1Payload).build()
  )

  /**
   * This public entry point holds the whole tree and must stay below platformsVersionInfo;
   * otherwise it would read that list before it is initialized.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "platformsVersionInfo",
      type = IPlatformsVersionInfoV1Payload.type.notNull()
    ).selections(platformsVersionInfo).build()
  )
}

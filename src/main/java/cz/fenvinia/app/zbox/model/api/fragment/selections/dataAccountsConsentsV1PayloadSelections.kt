/*
 * Describes, as compiled selections, the shape of the accounts consents payload. The root holds
 * country, language and a list of consent sections; each section holds consent groups, and each
 * group holds consents. The private lists are built from the innermost level outward (__consents,
 * then __consentGroups, then __consentSections), and each is attached through .selections() to the
 * list field of its parent. Every field is declared non-null, and every list is a non-null list of
 * non-null items.
 */
package cz.fenvinia.app.zbox.model.api.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.AccountsConsentsConsentSectionConsentGroupConsentV1Payload
import cz.fenvinia.app.zbox.model.api.type.AccountsConsentsConsentSectionConsentGroupV1Payload
import cz.fenvinia.app.zbox.model.api.type.AccountsConsentsSectionV1Payload
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLInt
import cz.fenvinia.app.zbox.model.api.type.GraphQLString

/**
 * Kotlin initializes object properties in textual order, so each nested list must be declared
 * above the list that references it. If __consents were moved below __consentGroups, it would
 * still be null when .selections(__consents) runs.
 */
public object dataAccountsConsentsV1PayloadSelections {
  /**
   * This is the innermost level and has only scalar fields and no nested selections. Each consent
   * carries its own parentType next to type, as well as four non-null flags for required, granted,
   * visible and editable.
   */
  private val __consents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isGranted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isVisible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEditable",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Built from notNull().list().notNull(), analyticsConsentModeNames reads as [String!]!. An empty
   * list is valid, but a null list or a null entry is not. The consents field reuses __consents
   * for each element of its list.
   */
  private val __consentGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isGranted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEditable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analyticsConsentModeNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "consents",
      type = AccountsConsentsConsentSectionConsentGroupConsentV1Payload.type.notNull().list().notNull()
    ).selections(__consents).build()
  )

  /**
   * Each section selects only order, name and its consent groups. The groups are selected with
   * __consentGroups, which must already be initialized at this point.
   */
  private val __consentSections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consentGroups",
      type = AccountsConsentsConsentSectionConsentGroupV1Payload.type.notNull().list().notNull()
    ).selections(__consentGroups).build()
  )

  /**
   * This is the public entry point, with three top-level fields. consentSections uses
   * __consentSections, so this property must stay last in the object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consentSections",
      type = AccountsConsentsSectionV1Payload.type.notNull().list().notNull()
    ).selections(__consentSections).build()
  )
}

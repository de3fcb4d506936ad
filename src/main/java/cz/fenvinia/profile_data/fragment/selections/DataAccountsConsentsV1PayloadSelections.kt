/*
 * Describes, as a tree of Apollo compiled fields, what a consents payload selects: country,
 * language and a list of consent sections, each section with its consent groups and each group
 * with its consents. Every field, list and list element is marked non-null. The lists are built
 * leaf first because each level passes the one below to selections(), and object properties are
 * initialized in declaration order, so moving a list above the one it uses would hand selections()
 * a null at load time.
 */
package cz.fenvinia.profile_data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.AccountsConsentsConsentSectionConsentGroupConsentV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsConsentsConsentSectionConsentGroupV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsConsentsSectionV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString

/**
 * Holds the selection tree as plain values; only rootFields is visible, and the nested lists are
 * reached through it.
 */
object DataAccountsConsentsV1PayloadSelections {
    /**
     * Leaf level for one consent; unlike a group, a consent selects parentType and isVisible but
     * has no description or analyticsConsentModeNames.
     */
    private val __consentFields = listOf(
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
     * Group level; analyticsConsentModeNames is a non-null list of non-null strings, and consents
     * nests the leaf selections above.
     */
    private val __consentGroupFields = listOf(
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
        )
            .selections(__consentFields)
            .build()
    )

    /**
     * Section level: order, name and the groups, which bring in the two lists above.
     */
    private val __sectionFields = listOf(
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
        )
            .selections(__consentGroupFields)
            .build()
    )

    /**
     * Entry point of the tree; it must stay the last property so that __sectionFields is already
     * set when it is built.
     */
    val rootFields = listOf(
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
        )
            .selections(__sectionFields)
            .build()
    )
}

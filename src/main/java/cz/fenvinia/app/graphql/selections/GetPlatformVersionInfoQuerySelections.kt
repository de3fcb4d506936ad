/*
 * Declares, as Apollo compiled field trees, the response shape of the platform version-info query.
 * The success branch reports whether the app is outdated and can also carry a description of the
 * update. The error branch lists every error-item field inline instead of reusing the shared error
 * selections that the sibling files import. The trees are built bottom-up, each private list
 * declared before the list that nests it, and rootFields is the only public member.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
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
     * All five fields of an update description are required once the description object itself is
     * present. features is a non-null list of non-null strings, so it may be empty but never holds
     * a null entry. outdatedType has no sub-selections, so it is read as a leaf value.
     */
    private val versionInfoFields = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "features",
            type = GraphQLString.type.notNull().list().notNull(),
        ).build(),
        CompiledField.Builder(
            name = "featuresTitle",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "outdatedType",
            type = PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload.type.notNull(),
        ).build(),
    )

    /**
     * isOutdated is required, but updateDescription is nullable. A response can therefore report
     * the outdated flag with no description, and versionInfoFields applies only when the object is
     * present.
     */
    private val updateDescriptionFields = listOf(
        CompiledField.Builder(
            name = "isOutdated",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "updateDescription",
            type = PlatformVersionInfoUpdateDescriptionV1Payload.type,
        ).selections(versionInfoFields).build(),
    )

    /**
     * Each error item requires all eight fields, including a DateTime timestamp, so a null in any
     * of them does not fit this shape.
     */
    private val errorFields = listOf(
        CompiledField.Builder(
            name = "type",
            type = ErrorTypeV1Payload.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "correlationId",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "detail",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "instance",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "localizedMessage",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "timestamp",
            type = DateTime.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * Errors come as a non-null list of non-null items, so an error payload may hold zero errors
     * but never a null entry.
     */
    private val errorsFields = listOf(
        CompiledField.Builder(
            name = "errors",
            type = ErrorItemV1Payload.type.notNull().list().notNull(),
        ).selections(errorFields).build(),
    )

    /**
     * __typename picks the branch. PlatformsVersionInfoV1Payload applies updateDescriptionFields,
     * and ErrorV1Payload applies errorsFields.
     */
    private val payloadSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PlatformsVersionInfoV1Payload",
            possibleTypes = listOf("PlatformsVersionInfoV1Payload"),
        ).selections(updateDescriptionFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload"),
        ).selections(errorsFields)
            .build(),
    )

    /**
     * The non-null platformsVersionInfo root field takes no arguments and nests payloadSelections.
     */
    val rootFields = listOf(
        CompiledField.Builder(
            name = "platformsVersionInfo",
            type = IPlatformsVersionInfoV1Payload.type.notNull(),
        ).selections(payloadSelections).build(),
    )
}

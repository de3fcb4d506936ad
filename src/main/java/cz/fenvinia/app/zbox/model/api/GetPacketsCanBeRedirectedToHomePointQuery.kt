/*
 * Describes one GraphQL query that asks the server whether packets, given as an input object, can
 * be redirected to a home point, using Apollo Kotlin's Query interface. The client sends the
 * stored document text with variables written by the variables adapter, then reads the response
 * into the nested Data classes through the response adapter. Each instance holds only the input,
 * so equal inputs give equal queries.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.GetPacketsCanBeRedirectedToHomePointQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.GetPacketsCanBeRedirectedToHomePointQuery_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.GetPacketsCanBeRedirectedToHomePointQuerySelections
import cz.fenvinia.app.zbox.model.api.type.PacketsCanBeRedirectedToHomePointV1Input

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "unused", "ReplaceArrayOfWithLiteral",
    "KotlinRedundantDiagnosticSuppress")
data class GetPacketsCanBeRedirectedToHomePointQuery(
        val input: PacketsCanBeRedirectedToHomePointV1Input) : Query<GetPacketsCanBeRedirectedToHomePointQuery.Data> {
    companion object {
        /**
         * The text declares one required input variable and selects either the
         * isRedirectionAvailable flag or the errors of the shared error fragment, depending on the
         * returned type; the fragment definition is appended after the operation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPacketsCanBeRedirectedToHomePoint(${'$'}input: PacketsCanBeRedirectedToHomePointV1Input!) { packetsCanBeRedirectedToHomePoint(input: ${'$'}input) { __typename ... on PacketsCanBeRedirectedToHomePointV1Payload { isRedirectionAvailable } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

        /**
         * id(), name() and document() return these constants unchanged on every instance.
         */
        const val OPERATION_ID: String = "25f03570bf05d140bf6e8a43a4332457d370f62f70cd2788e3d5b8e5505dee9c"

        const val OPERATION_NAME: String = "GetPacketsCanBeRedirectedToHomePoint"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = GetPacketsCanBeRedirectedToHomePointQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the response shape as a field named data of the schema's Query type, with the
     * generated selections beneath it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cz.fenvinia.app.zbox.model.api.type.Query.type,
    ).selections(
        GetPacketsCanBeRedirectedToHomePointQuerySelections.__root
    ).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPacketsCanBeRedirectedToHomePointQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val packetsCanBeRedirectedToHomePoint: PacketsCanBeRedirectedToHomePoint
    ) : Query.Data

    /**
     * The field can be more than one type, and __typename tells which branch matched. For that
     * reason onPacketsCanBeRedirectedToHomePointV1Payload and dataErrorV1PayloadFragment are
     * nullable, and a caller checks them rather than assuming success.
     */
    data class PacketsCanBeRedirectedToHomePoint(
        val __typename: String,
        val onPacketsCanBeRedirectedToHomePointV1Payload: OnPacketsCanBeRedirectedToHomePointV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    data class OnPacketsCanBeRedirectedToHomePointV1Payload(
        val isRedirectionAvailable: Boolean
    )
}

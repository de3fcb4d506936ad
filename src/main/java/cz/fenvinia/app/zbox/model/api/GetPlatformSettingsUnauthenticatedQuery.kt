/*
 * Describes a GraphQL query with no variables that reads the platform settings available before
 * login, for the Apollo Kotlin runtime. The client sends the text from document() or the hash from
 * id(), then parses the reply into Data through the generated response adapter returned by
 * adapter(). The one root field is a union-like result: its V1 payload fields and its error
 * fragment each arrive in their own nullable property. __typename shows which one the server
 * returned.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.GetPlatformSettingsUnauthenticatedQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.GetPlatformSettingsUnauthenticatedQuerySelections

class GetPlatformSettingsUnauthenticatedQuery : Query<GetPlatformSettingsUnauthenticatedQuery.Data> {
    data class Data(
        val platformsSettingsUnauthenticated: PlatformsSettingsUnauthenticated
    ) : Query.Data

    data class OnPlatformsSettingsUnauthenticatedV1Payload(
        val systemMessage: String?,
        val isFeatureAccountsAuthenticationWithEmailEnabled: Boolean
    )

    /**
     * __typename is always present. The two nullable properties match the inline fragment and the
     * error fragment spread in OPERATION_DOCUMENT.
     */
    data class PlatformsSettingsUnauthenticated(
        val __typename: String,
        val onPlatformsSettingsUnauthenticatedV1Payload: OnPlatformsSettingsUnauthenticatedV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    override fun adapter(): Adapter<Data> = GetPlatformSettingsUnauthenticatedQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality and hashing ignore instance state because there are no variables, so any two
     * instances describe the same request.
     */
    override fun equals(other: Any?): kotlin.Boolean = other!=null && other.javaClass == GetPlatformSettingsUnauthenticatedQuery::class.java

    override fun hashCode(): Int = GetPlatformSettingsUnauthenticatedQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The selection tree starts at the schema's Query type under "data". Apollo uses it, for
     * example, to normalize the response into its cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", cz.fenvinia.app.zbox.model.api.type.Query.type)
            .selections(GetPlatformSettingsUnauthenticatedQuerySelections.__root)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    companion object {
        public const val OPERATION_ID: kotlin.String =
                "752c47e3ed0f4c5062eb8a2312c5b0977a54c322965fe44b72e420abd843c03b"

        /**
         * The fragment definition follows the query because a named spread must be defined in the
         * same document.
         */
        public val OPERATION_DOCUMENT: kotlin.String
            get() = "query GetPlatformSettingsUnauthenticated { platformsSettingsUnauthenticated { __typename ... on PlatformsSettingsUnauthenticatedV1Payload { systemMessage isFeatureAccountsAuthenticationWithEmailEnabled } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

        public const val OPERATION_NAME: kotlin.String =
                "GetPlatformSettingsUnauthenticated"
    }
}

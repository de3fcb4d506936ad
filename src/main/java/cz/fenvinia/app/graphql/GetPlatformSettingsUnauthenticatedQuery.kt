/*
 * Describes a GraphQL query with no variables that fetches the platform settings offered without
 * sign-in, in the form the Apollo runtime expects. The runtime takes the name, identifier and
 * operationDocument text, writes no variables, and decodes the JSON reply through the generated
 * response adapter into Data. Data holds one result with its __typename and two nullable views.
 * One view is the settings payload and the other is the shared error fragment. The query has no
 * state, so every instance counts as the same operation.
 */
package cz.fenvinia.app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.GetPlatformSettingsUnauthenticatedQuery_ResponseAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment

@StabilityInferred(parameters = 0)
class GetPlatformSettingsUnauthenticatedQuery : Query<GetPlatformSettingsUnauthenticatedQuery.Data> {
    /**
     * Returns a fixed string that is the same for every instance and is independent of the
     * document getter below.
     */
    override fun id(): String =
        "752c47e3ed0f4c5062eb8a2312c5b0977a54c322965fe44b72e420abd843c03b"
    /**
     * Builds a new CompiledField on each call, rooted at a field named data of the schema Query
     * type, with its selections taken from a separate generated selections object.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.GetPlatformSettingsUnauthenticatedQuerySelections.rootFields).build()


    override fun name(): String = "GetPlatformSettingsUnauthenticated"

    override fun adapter(): Adapter<Data> = GetPlatformSettingsUnauthenticatedQuery_ResponseAdapter.Data.obj()

    override fun document(): String = operationDocument

    // The operation has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        return
    }

    /**
     * Compares only the exact runtime class, so any two instances are equal; hashCode uses the
     * class hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetPlatformSettingsUnauthenticatedQuery::class.java

    override fun hashCode(): Int = GetPlatformSettingsUnauthenticatedQuery::class.hashCode()

    companion object {
        // The getter returns one literal holding the query and the dataErrorV1PayloadFragment
        // definition it spreads.
        val operationDocument: String
            get() = "query GetPlatformSettingsUnauthenticated { platformsSettingsUnauthenticated { __typename ... on PlatformsSettingsUnauthenticatedV1Payload { systemMessage isFeatureAccountsAuthenticationWithEmailEnabled } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }

    @StabilityInferred(parameters = 0)
    data class Data(val platformsSettingsUnauthenticated: PlatformsSettingsUnauthenticated) : Query.Data

    /**
     * The two nullable fields mirror the inline fragment and the fragment spread in the document;
     * __typename tells which concrete type the server sent.
     */
    @StabilityInferred(parameters = 0)
    data class PlatformsSettingsUnauthenticated(val __typename: String, val onPlatformsSettingsUnauthenticatedV1Payload: OnPlatformsSettingsUnauthenticatedV1Payload?, val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?)

    /**
     * systemMessage may be null, while the email-authentication flag is always present.
     */
    @StabilityInferred(parameters = 0)
    data class OnPlatformsSettingsUnauthenticatedV1Payload(val systemMessage: String?, val isFeatureAccountsAuthenticationWithEmailEnabled: Boolean)

}

/*
 * Describes a variable-free GraphQL query that asks whether the running app version is outdated
 * and, if so, for a description of the update. The flow through the Apollo runtime matches the
 * settings query: fixed name, identifier and document, no variables, and decoding through a
 * generated response adapter into Data. Here the error branch is selected inline rather than
 * through a shared fragment, so its fields get their own Error class. Error timestamps arrive as
 * OffsetDateTime, and the error type and update type are schema enum classes. All instances are
 * equal because the query carries no arguments.
 */
package cz.fenvinia.app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.GetPlatformVersionInfoQuery_ResponseAdapter
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload
import java.time.OffsetDateTime

@StabilityInferred(parameters = 0)
class GetPlatformVersionInfoQuery : Query<GetPlatformVersionInfoQuery.Data> {
    override fun id(): String =
        "6afb57a3ad48000989aef80d0418953b3f224adc2c0ed6a894dad46d75e9052b"
    /**
     * Creates a fresh CompiledField per call from the generated selections for this operation,
     * rooted at data of the Query type.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.GetPlatformVersionInfoQuerySelections.rootFields).build()


    override fun name(): String = "GetPlatformVersionInfo"

    override fun adapter(): Adapter<Data> = GetPlatformVersionInfoQuery_ResponseAdapter.Data.obj()

    override fun document(): String = operationDocument

    // The operation has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        return
    }

    /**
     * Equality depends only on the runtime class, since there are no fields to compare; hashCode
     * matches it.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetPlatformVersionInfoQuery::class.java

    override fun hashCode(): Int = GetPlatformVersionInfoQuery::class.hashCode()

    companion object {
        // Both branches are inline fragments on the platformsVersionInfo result, one for the
        // version payload and one for ErrorV1Payload.
        val operationDocument: String
            get() = "query GetPlatformVersionInfo { platformsVersionInfo { __typename ... on PlatformsVersionInfoV1Payload { isOutdated updateDescription { title description features featuresTitle outdatedType } } ... on ErrorV1Payload { errors { type correlationId detail instance localizedMessage status timestamp title } } } }"
    }

    @StabilityInferred(parameters = 0)
    data class Data(val platformsVersionInfo: PlatformsVersionInfo) : Query.Data

    /**
     * At most the view whose type condition matches __typename is meant to be filled, so callers
     * check both nullable fields.
     */
    @StabilityInferred(parameters = 0)
    data class PlatformsVersionInfo(val __typename: String, val onPlatformsVersionInfoV1Payload: OnPlatformsVersionInfoV1Payload?, val onErrorV1Payload: OnErrorV1Payload?)

    /**
     * updateDescription is nullable on its own; nothing in this type ties it to the value of
     * isOutdated.
     */
    @StabilityInferred(parameters = 0)
    data class OnPlatformsVersionInfoV1Payload(val isOutdated: Boolean, val updateDescription: UpdateDescription?)

    @StabilityInferred(parameters = 0)
    data class OnErrorV1Payload(val errors: List<Error>)

    /**
     * Every field is non-null, and timestamp is already an OffsetDateTime; the conversion from
     * JSON text happens in the response adapter, not here.
     */
    @StabilityInferred(parameters = 0)
    data class Error(val type: ErrorTypeV1Payload, val correlationId: String, val detail: String, val instance: String, val localizedMessage: String, val status: String, val timestamp: OffsetDateTime, val title: String)

    /**
     * features is a non-null list of non-null strings, which may still be empty; outdatedType is a
     * schema enum.
     */
    @StabilityInferred(parameters = 0)
    data class UpdateDescription(val title: String, val description: String, val features: List<String>, val featuresTitle: String, val outdatedType: PlatformVersionInfoUpdateDescriptionUpdateTypeV1Payload)

}

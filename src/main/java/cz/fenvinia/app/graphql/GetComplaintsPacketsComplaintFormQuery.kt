/*
 * Describes the GetComplaintsPacketsComplaintForm GraphQL query to the Apollo runtime. The one
 * input object is written as the $input variable, the operation text comes from the companion, and
 * the reply is parsed by the response adapter into Data. Data wraps one result that carries either
 * the form URL or the shared error fragment. __typename shows which one the server sent.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.app.graphql.adapter.GetComplaintsPacketsComplaintFormQuery_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.GetComplaintsPacketsComplaintFormQuery_VariablesAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ComplaintsPacketComplaintFormV1Input

/**
 * Query for the URL of a packet's complaint form
 */
data class GetComplaintsPacketsComplaintFormQuery(
    val input: ComplaintsPacketComplaintFormV1Input
) : Query<GetComplaintsPacketsComplaintFormQuery.Data> {
    override fun adapter(): Adapter<Data> = GetComplaintsPacketsComplaintFormQuery_ResponseAdapter.Data.obj()

    override fun document(): String = document

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) { GetComplaintsPacketsComplaintFormQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues) }

    override fun id(): String = "393a2a34328f55951728f5a9cbd2d8280fa134ba0293adfb751555a2bb060aaf"

    /**
     * The compiled root field is built from the schema's Query type and this operation's
     * selections object, separately from the text held in the document property.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.GetComplaintsPacketsComplaintFormQuerySelections.selections).build()

    override fun name(): String = "GetComplaintsPacketsComplaintForm"

    	/**
    	 * __typename decides which nullable part applies. The url is requested only on
    	 * ComplaintsPacketComplaintFormV1Payload and the error details only through the fragment
    	 * on ErrorV1Payload, so a result of any other type leaves the matching part null.
    	 */
    	data class ComplaintsPacketsComplaintForm(
		val __typename: String,
		val onComplaintsPacketComplaintFormV1Payload: OnComplaintsPacketComplaintFormV1Payload?,
		val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
	)

	data class Data(
		val complaintsPacketsComplaintForm: ComplaintsPacketsComplaintForm
	) : Query.Data

	/**
	 * url is non-null here, so when this payload part is present it always has a string.
	 */
	data class OnComplaintsPacketComplaintFormV1Payload(
		val url: String
	)
	companion object {
                    /**
                     * The \$ escapes keep $input a literal GraphQL variable rather than a Kotlin
                     * template. The appended fragment definition is required because the selection
                     * spreads dataErrorV1PayloadFragment by name.
                     */
                    val document
                get() = "query GetComplaintsPacketsComplaintForm(\$input: ComplaintsPacketComplaintFormV1Input!) { complaintsPacketsComplaintForm(input: \$input) { __typename ... on ComplaintsPacketComplaintFormV1Payload { url } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
	}
}

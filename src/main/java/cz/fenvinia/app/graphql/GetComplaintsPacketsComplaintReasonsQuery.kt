/*
 * Describes the getComplaintsPacketsComplaintReasons GraphQL query to the Apollo runtime. The
 * input object is serialized as the $input variable by the variables adapter, and the operation
 * text comes from the companion. The response adapter parses the reply into Data. Data wraps one
 * result that holds either a list of id and label reasons or the shared error fragment, told apart
 * by __typename.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.app.graphql.adapter.GetComplaintsPacketsComplaintReasonsQuery_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.GetComplaintsPacketsComplaintReasonsQuery_VariablesAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ComplaintsPacketComplaintReasonV1Input

/**
 *  Query for the list of complaint reasons
 */
data class GetComplaintsPacketsComplaintReasonsQuery(
    val input: ComplaintsPacketComplaintReasonV1Input
) : Query<GetComplaintsPacketsComplaintReasonsQuery.Data> {
    override fun adapter(): Adapter<Data> = GetComplaintsPacketsComplaintReasonsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = document

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) { GetComplaintsPacketsComplaintReasonsQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues) }

    override fun id(): String = "fc64630afd40048ce36840e0f57fba204738eadcbadb087247480829f3a329b8"

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.GetComplaintsPacketsComplaintReasonsQuerySelections.selections).build()

    /**
     * The returned name matches the operation name inside the document, including its lowercase
     * first letter, not the class name.
     */
    override fun name(): String = "getComplaintsPacketsComplaintReasons"

    	/**
    	 * reasons are requested only on ComplaintsPacketComplaintReasonV1Payload and error details
    	 * only on ErrorV1Payload, so each nullable part is set only for the matching __typename.
    	 */
    	data class ComplaintsPacketsComplaintReasons(
		val __typename: String,
		val onComplaintsPacketComplaintReasonV1Payload: OnComplaintsPacketComplaintReasonV1Payload?,
		val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
	)

	data class Data(
		val complaintsPacketsComplaintReasons: ComplaintsPacketsComplaintReasons
	) : Query.Data

	/**
	 * The list type is non-null, so a payload with no reasons shows up as an empty list rather
	 * than null.
	 */
	data class OnComplaintsPacketComplaintReasonV1Payload(
		val reasons: List<Reason>
	)

	/**
	 * Each entry mirrors the document's reasons { id label } selection. Both are non-null strings.
	 */
	data class Reason(
		val id: String,
		val label: String
	)
	companion object {
                    /**
                     * The getter returns a literal whose \$ escapes send $input as a GraphQL
                     * variable. The operation is followed by the dataErrorV1PayloadFragment
                     * definition that its selection spreads.
                     */
                    val document
                get() = "query getComplaintsPacketsComplaintReasons(\$input: ComplaintsPacketComplaintReasonV1Input!) { complaintsPacketsComplaintReasons(input: \$input) { __typename ... on ComplaintsPacketComplaintReasonV1Payload { reasons { id label } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
	}
}

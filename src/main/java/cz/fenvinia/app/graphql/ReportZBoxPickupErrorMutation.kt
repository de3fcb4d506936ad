/*
 * Describes the GraphQL mutation that reports a pickup error for Apollo. The single
 * ZBoxPickupErrorV1Input is written by the variables adapter under the variable name
 * $notification. document() gives the operation text, and adapter() turns the reply into Data. No
 * state is kept apart from that input.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.ReportZBoxPickupErrorMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.ReportZBoxPickupErrorMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorV1Input

data class ReportZBoxPickupErrorMutation(
    val notification: ZBoxPickupErrorV1Input,
) : Mutation<ReportZBoxPickupErrorMutation.Data> {

    override fun adapter(): Adapter<Data> = ReportZBoxPickupErrorMutation_ResponseAdapter.Data.obj()

    override fun document(): String = document

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        ReportZBoxPickupErrorMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun id(): String = "5df53a2ae1061832ffe03f8835f48205955e3eb9c10c280c7663b3bb91a84b01"
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.ReportZBoxPickupErrorMutationSelections.root).build()


    override fun name(): String = "ReportZBoxPickupError"

    data class Data(
        val zBoxPickupError: Boolean,
    ) : Mutation.Data

    companion object {
        /**
         * The variable is named $notification to match the property, and it is passed to the
         * field's input argument. Renaming the property or the variable by itself would leave the
         * variables JSON out of step with this text.
         */
        val document: String get() = "mutation ReportZBoxPickupError(\$notification: ZBoxPickupErrorV1Input!) { zBoxPickupError(input: \$notification) }"
    }
}

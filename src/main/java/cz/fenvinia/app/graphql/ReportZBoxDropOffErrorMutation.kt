/*
 * Describes one GraphQL mutation for the Apollo client. The instance holds a single
 * ZBoxDropOffErrorV1Input, which serializeVariables hands to the variables adapter as $input, and
 * document() supplies the operation text sent with it. adapter() parses the reply into Data. The
 * input is the only state, and no call order is needed beyond what Apollo itself drives.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.ReportZBoxDropOffErrorMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.ReportZBoxDropOffErrorMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorV1Input

data class ReportZBoxDropOffErrorMutation(
    val input: ZBoxDropOffErrorV1Input,
) : Mutation<ReportZBoxDropOffErrorMutation.Data> {

    /**
     * obj() wraps the field-level adapter so that it reads and writes the whole JSON object around
     * Data.
     */
    override fun adapter(): Adapter<Data> = ReportZBoxDropOffErrorMutation_ResponseAdapter.Data.obj()

    override fun document(): String = document

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        ReportZBoxDropOffErrorMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun id(): String = "60eb8be019832dcdf3c489a0504f0c6bfe98a7275842103f6c00174f3be32af7"
    /**
     * The compiled field tree under the Mutation type tells Apollo which fields to expect when it
     * walks the response, such as for normalized caching.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.ReportZBoxDropOffErrorMutationSelections.root).build()


    override fun name(): String = "ReportZBoxDropOffError"

    data class Data(
        val zBoxDropOffError: Boolean,
    ) : Mutation.Data

    companion object {
        /**
         * The backslashes stop Kotlin string templating, so the text keeps the literal GraphQL
         * variable $input.
         */
        val document: String get() = "mutation ReportZBoxDropOffError(\$input: ZBoxDropOffErrorV1Input!) { zBoxDropOffError(input: \$input) }"
    }
}

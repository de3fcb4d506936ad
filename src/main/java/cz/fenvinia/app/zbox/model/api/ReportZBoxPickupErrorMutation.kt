/*
 * Defines a GraphQL mutation for the Apollo client that reports a pickup error: the notification
 * is written out as the $notification variable, the operation is sent by document or id, and the
 * reply is parsed into Data.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

import cz.fenvinia.app.zbox.model.api.adapter.ReportZBoxPickupErrorMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.ReportZBoxPickupErrorMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.ReportZBoxPickupErrorMutationSelections
import cz.fenvinia.app.zbox.model.api.type.ZBoxPickupErrorV1Input

data class ReportZBoxPickupErrorMutation(
    val notification: ZBoxPickupErrorV1Input
) : Mutation<ReportZBoxPickupErrorMutation.Data> {
    /**
     * The id lets the client send the operation by identifier rather than the full document when
     * persisted queries are in use.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> =
        ReportZBoxPickupErrorMutation_ResponseAdapter.Data.obj()

    /**
     * The root is the "data" field of the Mutation type, carrying the generated selections so
     * responses can be read and cached by field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        cz.fenvinia.app.zbox.model.api.type.Mutation.type
    )
        .selections(ReportZBoxPickupErrorMutationSelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole instance is passed, so notification is written under the variable name the
        // document declares.
        ReportZBoxPickupErrorMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String = "5df53a2ae1061832ffe03f8835f48205955e3eb9c10c280c7663b3bb91a84b01"

        const val OPERATION_NAME: String = "ReportZBoxPickupError"

        val OPERATION_DOCUMENT: String
            get() = "mutation ReportZBoxPickupError(\$notification: ZBoxPickupErrorV1Input!) { zBoxPickupError(input: \$notification) }"
    }

    /**
     * Holds only whether the server reported the error as accepted.
     */
    data class Data(
        val zBoxPickupError: Boolean
    ) : Mutation.Data
}

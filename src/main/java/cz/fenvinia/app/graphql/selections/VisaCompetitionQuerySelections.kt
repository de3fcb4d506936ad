package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.ErrorItemV1Payload
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPaymentsCompetitionDataV1Payload
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataTextTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataTextV1Payload
import cz.fenvinia.graphql.gwd.type.Query

object VisaCompetitionQuerySelections {
    private val paymentCompetitionTextSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "type",
            CompiledGraphQL.b(PaymentsCompetitionDataTextTypeV1Payload.enumType),
        ).build(),
        CompiledField.Builder("content", CompiledGraphQL.b(GraphQLString.type)).build(),
    )

    /**
     * This list stays above paymentsCompetitionDataSelections, which reads it during object
     * initialization. If it were moved below, it would still be null at that point.
     */
    private val onPaymentsCompetitionDataV1Payload: List<CompiledField> = listOf(
        CompiledField.Builder(
            "paymentCompetitionText",
            PaymentsCompetitionDataTextV1Payload.objectType,
        ).selections(paymentCompetitionTextSelections).build(),
    )

    /**
     * The error item fields are listed here instead of being taken from
     * DataErrorV1PayloadFragmentSelections. A change to that shared list does not reach this
     * query.
     */
    private val errorItemSelections: List<CompiledField> = listOf(
        CompiledField.Builder("type", CompiledGraphQL.b(ErrorTypeV1Payload.type)).build(),
        CompiledField.Builder("status", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("instance", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("title", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("detail", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("localizedMessage", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("correlationId", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("timestamp", CompiledGraphQL.b(DateTime.type)).build(),
    )

    private val onErrorV1Payload: List<CompiledField> = listOf(
        CompiledField.Builder(
            "errors",
            CompiledGraphQL.b(
                CompiledGraphQL.a(CompiledGraphQL.b(ErrorItemV1Payload.objectType)),
            ),
        ).selections(errorItemSelections).build(),
    )

    /**
     * __typename comes first so the union result can be routed to its fragment.
     * PaymentsCompetitionDataV1Payload yields the text and ErrorV1Payload yields the errors list.
     * Any other type yields only __typename.
     */
    private val paymentsCompetitionDataSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledFragment.Builder(
            "PaymentsCompetitionDataV1Payload",
            listOf("PaymentsCompetitionDataV1Payload"),
        ).selections(onPaymentsCompetitionDataV1Payload).build(),
        CompiledFragment.Builder("ErrorV1Payload", listOf("ErrorV1Payload")).selections(onErrorV1Payload).build(),
    )

    /**
     * The query argument is bound to the variable "input", and the result uses the union
     * selections above.
     */
    private val root: List<CompiledField> = listOf(
        CompiledField.Builder(
            "paymentsCompetitionData",
            CompiledGraphQL.b(IPaymentsCompetitionDataV1Payload.unionType),
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.paymentsCompetitionDataArgument).value(
                    CompiledVariable("input"),
                ).build(),
            ),
        ).selections(paymentsCompetitionDataSelections).build(),
    )
}

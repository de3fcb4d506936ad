/*
 * Compiled selections for the paymentsCompetitionData query, consumed by the Apollo runtime when
 * reading the response. The root field takes one input argument and returns an abstract type.
 * __typename tells apart a competition-data branch carrying optional text from an error branch
 * carrying a list of error items. Leaf lists are declared before the lists that embed them, since
 * each is read during the object's initialization.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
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
            PaymentsCompetitionDataTextTypeV1Payload.type.notNull(),
        ).build(),
        CompiledField.Builder("content", GraphQLString.type.notNull()).build(),
    )

    /**
     * paymentCompetitionText is nullable, so a data payload may arrive without text. When the text
     * is present, both its type and its content are non-null.
     */
    private val onPaymentsCompetitionDataV1Payload: List<CompiledField> = listOf(
        CompiledField.Builder(
            "paymentCompetitionText",
            PaymentsCompetitionDataTextV1Payload.type,
        ).selections(paymentCompetitionTextSelections).build(),
    )

    /**
     * Each error item must carry all eight fields, including the DateTime timestamp, since every
     * one is non-null.
     */
    private val errorItemSelections: List<CompiledField> = listOf(
        CompiledField.Builder("type", ErrorTypeV1Payload.type.notNull()).build(),
        CompiledField.Builder("status", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("instance", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("detail", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("localizedMessage", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("correlationId", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("timestamp", DateTime.type.notNull()).build(),
    )

    /**
     * errors is [ErrorItemV1Payload!]!, so an error payload always carries a list, possibly empty,
     * with no null items.
     */
    private val onErrorV1Payload: List<CompiledField> = listOf(
        CompiledField.Builder(
            "errors",
            ErrorItemV1Payload.type.notNull().list().notNull(),
        ).selections(errorItemSelections).build(),
    )

    /**
     * Each fragment lists only its own type as possible type, so it matches only when __typename
     * equals that name. For example, a typename of ErrorV1Payload selects only errors, and any
     * other typename leaves just __typename read.
     */
    private val paymentsCompetitionDataSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "PaymentsCompetitionDataV1Payload",
            listOf("PaymentsCompetitionDataV1Payload"),
        ).selections(onPaymentsCompetitionDataV1Payload).build(),
        CompiledFragment.Builder("ErrorV1Payload", listOf("ErrorV1Payload")).selections(onErrorV1Payload).build(),
    )

    val root: List<CompiledField> = listOf(
        CompiledField.Builder(
            "paymentsCompetitionData",
            IPaymentsCompetitionDataV1Payload.type.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.__paymentsCompetitionData_input).value(
                    CompiledVariable("input"),
                ).build(),
            ),
        ).selections(paymentsCompetitionDataSelections).build(),
    )
}

/*
 * Describes, as nested Apollo compiled field lists, what the FAQ-content query selects and how its
 * response is shaped. The lists are built from the innermost level outward: per-question fields,
 * then per-section fields, then the payload, then a root that branches on __typename, and finally
 * rootField, which binds the input argument to the operation variable. Each list is read while the
 * one declared after it is initialised. Object properties initialise top to bottom, so the lists
 * must stay in this textual order.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.AccountsGetFaqContentSectionQuestionV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetFaqContentSectionV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsGetFaqContentV1Payload
import cz.fenvinia.graphql.gwd.type.Query

object AccountFaqContentQuerySelections {
    /**
     * Per-question fields. Despite the name, these sit one level below __questions1, under
     * sectionQuestions. All three are declared non-null, so every question carries a title,
     * content and an integer order.
     */
    private val __questions = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "content",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        )
            .build()
    )

    /**
     * Per-section fields, one set for each element of the questions list. sectionQuestions is
     * [Question!]!: the list and every item in it are non-null, though the list itself may be
     * empty.
     */
    private val __questions1 = listOf(
        CompiledField.Builder(
            name = "tag",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "sectionQuestions",
            type = AccountsGetFaqContentSectionQuestionV1Payload.type.notNull().list().notNull()
        )
            .selections(__questions)
            .build()
    )

    /**
     * Read only when the payload is the FAQ content type; questions is a non-null list of non-null
     * sections.
     */
    private val __accountsFaqContent = listOf(
        CompiledField.Builder(
            name = "questions",
            type = AccountsGetFaqContentSectionV1Payload.type.notNull().list().notNull()
        )
            .selections(__questions1)
            .build()
    )

    /**
     * __typename is selected beside the two inline fragments so the response can be matched to one
     * of them. With "ErrorV1Payload" only the error selections apply and questions is not read;
     * with "AccountsGetFaqContentV1Payload" only __accountsFaqContent applies.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "AccountsGetFaqContentV1Payload",
            possibleTypes = listOf("AccountsGetFaqContentV1Payload")
        )
            .selections(__accountsFaqContent)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        )
            .selections(DataErrorV1PayloadFragmentSelections.errorSelections)
            .build()
    )

    /**
     * The only public member. The accountsFaqContent argument is not a literal but the variable
     * named input, so every execution must supply a variable called input. The result is non-null
     * and typed by the interface, and __root chooses the concrete branch.
     */
    val rootField = listOf(
        CompiledField.Builder(
            name = "accountsFaqContent",
            type = IAccountsGetFaqContentV1Payload.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__accountsFaqContent_input)
                        .value(CompiledVariable(name = "input"))
                        .build()
                )
            )
            .selections(__root)
            .build()
    )
}

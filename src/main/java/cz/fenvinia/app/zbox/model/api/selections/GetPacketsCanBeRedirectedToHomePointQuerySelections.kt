/*
 * Describes, as Apollo compiled selections, a query asking whether packets can be redirected to a
 * home point. One root field takes the input variable and is answered either by a payload with a
 * single non-null boolean or by an error payload. The inner lists are declared before __root,
 * which references them.
 */
package cz.fenvinia.app.zbox.model.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPacketsCanBeRedirectedToHomePointV1Payload

@StabilityInferred(
    parameters = 0
)
public object GetPacketsCanBeRedirectedToHomePointQuerySelections {
    /**
     * The only data field in the success case; being non-null, it holds true or false whenever
     * this type matches.
     */
    private val onPacketsCanBeRedirectedToHomePointV1Payload: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "isRedirectionAvailable",
            type = GraphQLBoolean.type.notNull()
            ).build())

    /**
     * Selecting __typename lets the response be matched to one of the two fragments below, whose
     * type conditions differ.
     */
    private val packetsCanBeRedirectedToHomePoint: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PacketsCanBeRedirectedToHomePointV1Payload",
            possibleTypes = listOf("PacketsCanBeRedirectedToHomePointV1Payload")
        ).selections(onPacketsCanBeRedirectedToHomePointV1Payload).build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
    )

    /**
     * The input argument takes its value from the operation variable named input when the query
     * runs.
     */
    public val __root: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "packetsCanBeRedirectedToHomePoint",
            type =
                IPacketsCanBeRedirectedToHomePointV1Payload.type.notNull()
            ).arguments(listOf(CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build())).selections(packetsCanBeRedirectedToHomePoint).build())
}

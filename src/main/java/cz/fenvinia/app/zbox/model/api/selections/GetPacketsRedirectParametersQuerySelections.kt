/*
 * Describes the redirect-parameters query response as Apollo compiled selections. The root field,
 * fed by the input variable, yields either a payload with two lists, parameters and parametersUI,
 * or an error payload. Each list element's selections are only __typename plus a type-conditioned
 * fragment whose body comes from shared fragment selections. Lists are declared innermost first
 * because each one is referenced by the next.
 */
package cz.fenvinia.app.zbox.model.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.fragment.selections.packetsRedirectParameterFragmentSelections
import cz.fenvinia.app.zbox.model.api.fragment.selections.packetsRedirectUiParameterFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPacketsRedirectParametersV1Payload
import cz.fenvinia.app.zbox.model.api.type.PacketsRedirectParametersParameterUIV1Payload
import cz.fenvinia.app.zbox.model.api.type.PacketsRedirectParametersParameterV1Payload

@StabilityInferred(
    parameters = 0
)
public object GetPacketsRedirectParametersQuerySelections {
    /**
     * The parameter fields themselves come from packetsRedirectParameterFragmentSelections.__root.
     * This list only adds __typename and guards that fragment with a type condition equal to the
     * element type.
     */
    private val parameters: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PacketsRedirectParametersParameterV1Payload",
            possibleTypes = listOf("PacketsRedirectParametersParameterV1Payload")
        ).selections(packetsRedirectParameterFragmentSelections.__root).build()
    )

    /**
     * Same pattern as parameters, but for UI parameters. The fragment condition
     * PacketsRedirectParametersParameterUIV1Payload matches the element type declared for
     * parametersUI below.
     */
    private val parametersUI: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PacketsRedirectParametersParameterUIV1Payload",
            possibleTypes = listOf("PacketsRedirectParametersParameterUIV1Payload")
        ).selections(packetsRedirectUiParameterFragmentSelections.__root).build()
    )

    /**
     * Both fields are [T!]! lists: required lists of required elements, which may still be empty.
     * parameters and parametersUI are selected side by side from the same success payload.
     */
    private val onPacketsRedirectParametersV1Payload: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "parameters",
            type =
                PacketsRedirectParametersParameterV1Payload.type.notNull().list().notNull()
            ).selections(parameters).build(),
            CompiledField.Builder(
            name = "parametersUI",
            type =
                PacketsRedirectParametersParameterUIV1Payload.type.notNull().list().notNull()
            ).selections(parametersUI).build())

    /**
     * __typename picks between the success fragment and the shared error fragment, whose
     * conditions name different types.
     */
    private val packetsRedirectParameters: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PacketsRedirectParametersV1Payload",
            possibleTypes = listOf("PacketsRedirectParametersV1Payload")
        ).selections(onPacketsRedirectParametersV1Payload).build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
    )

    /**
     * Declared last so that packetsRedirectParameters is already initialized when this list is
     * built. The only argument is bound to the input variable.
     */
    public val __root: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "packetsRedirectParameters",
            type = IPacketsRedirectParametersV1Payload.type.notNull()
        ).arguments(listOf(CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build())).selections(packetsRedirectParameters).build())
}

package cz.fenvinia.app.zbox.model.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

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
     * Each item in parameters selects its own __typename and takes its fields from
     * packetsRedirectParameterFragmentSelections, so changes there reshape every item. Items have
     * no ErrorV1Payload branch; errors are matched only at the root level.
     */
    private val parameters: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b(),
        CompiledFragment.Builder(
            typeCondition = "PacketsRedirectParametersParameterV1Payload",
            possibleTypes = listOf("PacketsRedirectParametersParameterV1Payload")
        ).b(packetsRedirectParameterFragmentSelections.__root).a()
    )

    /**
     * Same pattern for parametersUI, with its fields taken from
     * packetsRedirectUiParameterFragmentSelections.
     */
    private val parametersUI: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b(),
        CompiledFragment.Builder(
            typeCondition = "PacketsRedirectParametersParameterUIV1Payload",
            possibleTypes = listOf("PacketsRedirectParametersParameterUIV1Payload")
        ).b(packetsRedirectUiParameterFragmentSelections.__root).a()
    )

    /**
     * Both lists are selected together in the success branch. parameters and parametersUI must
     * stay declared above this property, because object properties initialize in order.
     */
    private val onPacketsRedirectParametersV1Payload: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "parameters",
            type =
                CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(PacketsRedirectParametersParameterV1Payload.type)))
            ).c(parameters).b(),
            CompiledField.Builder(
            name = "parametersUI",
            type =
                CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(PacketsRedirectParametersParameterUIV1Payload.type)))
            ).c(parametersUI).b())

    /**
     * The top-level __typename chooses between the two parameter lists and the shared error
     * fields.
     */
    private val packetsRedirectParameters: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledGraphQL.b(GraphQLString.type)
        ).b(),
        CompiledFragment.Builder(
            typeCondition = "PacketsRedirectParametersV1Payload",
            possibleTypes = listOf("PacketsRedirectParametersV1Payload")
        ).b(onPacketsRedirectParametersV1Payload).a(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        ).b(dataErrorV1PayloadFragmentSelections.__root).a()
    )

    /**
     * Root field. "input" is bound to the operation variable of the same name.
     */
    public val __root: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            name = "packetsRedirectParameters",
            type = CompiledGraphQL.b(IPacketsRedirectParametersV1Payload.type)
        ).a(listOf(CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).a())).c(packetsRedirectParameters).b())
}

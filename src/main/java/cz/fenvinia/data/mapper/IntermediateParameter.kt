/*
 * Gives the plain and UI redirect parameter fragments one common shape, so a single mapper can
 * turn either into a domain parameter. Each secondary constructor copies the name and builds the
 * nested value, whose own constructors copy the six typed value slots unchanged. Nothing here
 * checks how many slots are set; choosing among them is left to the mapper.
 */
package cz.fenvinia.data.mapper

import cz.fenvinia.packets_data.fragment.BooleanTypeV1Fragment
import cz.fenvinia.packets_data.fragment.DateTimeTypeV1Fragment
import cz.fenvinia.packets_data.fragment.DoubleTypeV1Fragment
import cz.fenvinia.packets_data.fragment.IntegerTypeV1Fragment
import cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment
import cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment
import cz.fenvinia.packets_data.fragment.StringListTypeV1Fragment
import cz.fenvinia.packets_data.fragment.StringTypeV1Fragment

internal data class IntermediateParameter(
    val parameterName: String,
    val parameterValue: ParameterValue,
) {
    /**
     * Adapts a plain parameter fragment and copies its value through the matching ParameterValue
     * constructor.
     */
    constructor(
        parameter: PacketsRedirectParameterFragment,
    ) : this(
        parameterName = parameter.parameterName,
        parameterValue = ParameterValue(parameter.parameterValue)
    )

    /**
     * Does the same copy for the UI fragment, which has extra UI fields that are not kept here;
     * the mapper reads them from the fragment directly.
     */
    constructor(
        parameter: PacketsRedirectUiParameterFragment,
    ) : this(
        parameterName = parameter.parameterName,
        parameterValue = ParameterValue(parameter.parameterValue)
    )

    /**
     * Accepts any combination of filled slots, including none. The mapper keeps the first filled
     * one in declaration order and drops the parameter when none is filled.
     */
    data class ParameterValue(
        val booleanTypeV1Fragment: BooleanTypeV1Fragment?,
        val dateTimeTypeV1Fragment: DateTimeTypeV1Fragment?,
        val doubleTypeV1Fragment: DoubleTypeV1Fragment?,
        val integerTypeV1Fragment: IntegerTypeV1Fragment?,
        val stringListTypeV1Fragment: StringListTypeV1Fragment?,
        val stringTypeV1Fragment: StringTypeV1Fragment?,
    ) {
        constructor(
            parameterValue: PacketsRedirectParameterFragment.ParameterValue,
        ) : this(
            booleanTypeV1Fragment = parameterValue.booleanTypeV1Fragment,
            dateTimeTypeV1Fragment = parameterValue.dateTimeTypeV1Fragment,
            doubleTypeV1Fragment = parameterValue.doubleTypeV1Fragment,
            integerTypeV1Fragment = parameterValue.integerTypeV1Fragment,
            stringListTypeV1Fragment = parameterValue.stringListTypeV1Fragment,
            stringTypeV1Fragment = parameterValue.stringTypeV1Fragment,
        )

        constructor(
            parameterValue: PacketsRedirectUiParameterFragment.ParameterValue,
        ) : this(
            booleanTypeV1Fragment = parameterValue.booleanTypeV1Fragment,
            dateTimeTypeV1Fragment = parameterValue.dateTimeTypeV1Fragment,
            doubleTypeV1Fragment = parameterValue.doubleTypeV1Fragment,
            integerTypeV1Fragment = parameterValue.integerTypeV1Fragment,
            stringListTypeV1Fragment = parameterValue.stringListTypeV1Fragment,
            stringTypeV1Fragment = parameterValue.stringTypeV1Fragment,
        )
    }
}

/*
 * Gives the redirect parameter fragment and the redirect UI parameter fragment one common shape,
 * so a single conversion can serve both. Each secondary constructor copies the name and the six
 * typed value fragments from its source type. The nested ParameterValue does the same for the
 * value part. Callers build an IntermediateParameter from either fragment and then read only this
 * type.
 */
package cz.fenvinia.app.packages.mapper

import cz.fenvinia.app.zbox.model.api.fragment.BooleanTypeV1Fragment
import cz.fenvinia.app.zbox.model.api.fragment.DateTimeTypeV1Fragment
import cz.fenvinia.app.zbox.model.api.fragment.DoubleTypeV1Fragment
import cz.fenvinia.app.zbox.model.api.fragment.IntegerTypeV1Fragment
import cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment
import cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment
import cz.fenvinia.app.zbox.model.api.fragment.StringListTypeV1Fragment
import cz.fenvinia.app.zbox.model.api.fragment.StringTypeV1Fragment

/**
 * Data class for reducing the GetPacketsRedirectParametersQuery.Parameter and ParametersUI fragment
 * differences
 */
internal data class IntermediateParameter(
    val parameterName: String,
    val parameterValue: ParameterValue
) {
    /**
     * Holds one nullable slot per value type and copies them in the same form. The mapper reads
     * the slots in a fixed order, starting with boolean, and takes the first one that is non-null,
     * so a set boolean slot wins over a set string slot.
     */
    data class ParameterValue(
        val booleanTypeV1Fragment: BooleanTypeV1Fragment?,
        val dateTimeTypeV1Fragment: DateTimeTypeV1Fragment?,
        val doubleTypeV1Fragment: DoubleTypeV1Fragment?,
        val integerTypeV1Fragment: IntegerTypeV1Fragment?,
        val stringListTypeV1Fragment: StringListTypeV1Fragment?,
        val stringTypeV1Fragment: StringTypeV1Fragment?
    ) {
        /**
         * Copies each typed fragment from the plain parameter value without change, so null slots
         * stay null.
         */
        constructor(parameterValue: PacketsRedirectParameterFragment.ParameterValue) : this(
            booleanTypeV1Fragment = parameterValue.booleanTypeV1Fragment,
            dateTimeTypeV1Fragment = parameterValue.dateTimeTypeV1Fragment,
            doubleTypeV1Fragment = parameterValue.doubleTypeV1Fragment,
            integerTypeV1Fragment = parameterValue.integerTypeV1Fragment,
            stringListTypeV1Fragment = parameterValue.stringListTypeV1Fragment,
            stringTypeV1Fragment = parameterValue.stringTypeV1Fragment
        )

        /**
         * Copies the slots from the UI parameter value in the same way as the constructor above.
         */
        constructor(parameterValue: PacketsRedirectUiParameterFragment.ParameterValue) : this(
            booleanTypeV1Fragment = parameterValue.booleanTypeV1Fragment,
            dateTimeTypeV1Fragment = parameterValue.dateTimeTypeV1Fragment,
            doubleTypeV1Fragment = parameterValue.doubleTypeV1Fragment,
            integerTypeV1Fragment = parameterValue.integerTypeV1Fragment,
            stringListTypeV1Fragment = parameterValue.stringListTypeV1Fragment,
            stringTypeV1Fragment = parameterValue.stringTypeV1Fragment
        )
    }

    /**
     * The two top-level constructors differ only in their source type. Each passes the name
     * through and delegates the value to the ParameterValue constructor that matches it.
     */
    constructor(parameter: PacketsRedirectParameterFragment) : this(
        parameterName = parameter.parameterName,
        parameterValue = ParameterValue(parameter.parameterValue)
    )

    constructor(parameter: PacketsRedirectUiParameterFragment) : this(
        parameterName = parameter.parameterName,
        parameterValue = ParameterValue(parameter.parameterValue)
    )
}

/*
 * Pairs a filter parameter with its UI state flags and converts it to a MapFilterEnum by name and
 * string value.
 */
package cz.fenvinia.packets_domain.model

import android.os.Parcelable
import cz.fenvinia.app.map.domain.model.MapFilterEnum
import cz.fenvinia.core.model.UiText
import kotlinx.parcelize.Parcelize

/**
 * forceUiState defaults to true whenever parameterInfo is given, because a Kotlin default can read
 * earlier constructor parameters.
 */
@Parcelize
data class MapFilterUiParameter(
    val parameter: MapFilterParameter,
    val parameterUiState: Boolean = false,
    val parameterInfo: UiText? = null,
    val isFilterInvisible: Boolean = false,
    val forceUiState: Boolean = parameterInfo != null
) : Parcelable {

    /**
     * Joins list values with commas and uses toString for every other variant, so the result
     * equals parameter.valueAsString in each case.
     */
    fun toFilterEnum(): MapFilterEnum {
        val filterValue = if (parameter is MapFilterParameter.StringListParameter) {
            parameter.parameterValue.joinToString(",")
        } else {
            parameter.parameterValue.toString()
        }

        return MapFilterEnum.fromParameter(parameter.parameterName, filterValue)
    }
}

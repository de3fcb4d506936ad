/*
 * Pairs a filter parameter with a UI on/off state and optional info text, and maps it to a
 * MapFilterEnum from its name and its value's text.
 */
package cz.fenvinia.app.map.model.view

import android.os.Parcelable

import cz.fenvinia.app.map.domain.model.MapFilterEnum
import cz.fenvinia.core.model.UiText

import kotlinx.parcelize.Parcelize

@Parcelize
data class MapFilterUiParameter(
    val parameter: MapFilterParameter,
    val parameterUiState: Boolean,
    val parameterInfo: UiText?
) : Parcelable {

    fun toFilterEnum(): MapFilterEnum {
        return MapFilterEnum.fromParameter(parameter.parameterName, parameter.parameterValue.toString())
    }
}

/*
 * Converts Apollo redirect query and mutation payloads into packets-domain models. Plain and UI
 * redirect parameters are wrapped in IntermediateParameter, so one private conversion turns the
 * first filled value slot into a typed MapFilterParameter. An entry with no usable slot is
 * dropped, and the rest of the list is still mapped. Point information from the redirect mutation
 * and from the points query is copied field by field into RedirectPointInfo and RedirectAddress.
 */
package cz.fenvinia.data.mapper

import cz.fenvinia.core.model.UiText
import cz.fenvinia.packets_data.GetPacketsCanBeRedirectedToHomePointQuery
import cz.fenvinia.packets_data.GetPacketsRedirectParametersQuery
import cz.fenvinia.packets_data.GetPointsRedirectionInfoQuery
import cz.fenvinia.packets_data.PacketsRedirectPacketMutation
import cz.fenvinia.packets_data.fragment.BooleanTypeV1Fragment
import cz.fenvinia.packets_data.fragment.DateTimeTypeV1Fragment
import cz.fenvinia.packets_data.fragment.DoubleTypeV1Fragment
import cz.fenvinia.packets_data.fragment.IntegerTypeV1Fragment
import cz.fenvinia.packets_data.fragment.StringListTypeV1Fragment
import cz.fenvinia.packets_data.fragment.StringTypeV1Fragment
import cz.fenvinia.packets_domain.model.MapFilterParameter
import cz.fenvinia.packets_domain.model.MapFilterUiParameter
import cz.fenvinia.packets_domain.model.PacketsRedirectPacketResponse
import cz.fenvinia.packets_domain.model.PacketsRedirectParametersModel
import cz.fenvinia.packets_domain.model.RedirectAddress
import cz.fenvinia.packets_domain.model.RedirectPointInfo

/**
 * Returns the payload's availability flag unchanged and reads no other field of the payload.
 */
fun GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload.canPacketBeRedirected(): Boolean {
    return this.isRedirectionAvailable
}

/**
 * The success flag and point info are copied together, so the point info is built even when
 * success is false. The same address mapping is repeated in toRedirectPointInfo, so a change to
 * RedirectAddress needs both places updated.
 */
fun PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload.toPacketsRedirectPacketResponse(): PacketsRedirectPacketResponse {
    return PacketsRedirectPacketResponse(
        success = this.success,
        redirectPointInfo = RedirectPointInfo(
            exchangePointId = this.data.exchangePointId,
            pointName = this.data.pointName,
            address = RedirectAddress(
                name = this.data.address.name,
                street = this.data.address.street,
                houseNumber = this.data.address.houseNumber,
                postalCode = this.data.address.postalCode,
                city = this.data.address.city,
                country = this.data.address.country,
            ),
            openHours = this.data.openHours,
        )
    )
}

/**
 * Both lists can come out shorter than the response. For example, three parameters where one has
 * every value slot null give a model with two parameters. The remaining entries keep their order.
 */
fun GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload.toPacketsRedirectParametersModel(): PacketsRedirectParametersModel {
    return PacketsRedirectParametersModel(
        parameters = this.parameters.mapNotNull {
            // Wrapping in IntermediateParameter lets plain parameters share the conversion used
            // for UI ones.
            IntermediateParameter(it.packetsRedirectParameterFragment).toMapFilterParameter()
        },
        parametersUi = this.parametersUI.mapNotNull {
            it.toMapFilterUIParameter()
        }.toList()
    )
}

// Uses the first non-null typed value; unknown value types yield null.
private fun IntermediateParameter.toMapFilterParameter(): MapFilterParameter? {
    // Order sets priority: when several slots are filled, boolean wins over date-time, and so on
    // down the list. When no slot is filled, firstOrNull yields null and the parameter is dropped.
    val value = listOf(
        parameterValue.booleanTypeV1Fragment,
        parameterValue.dateTimeTypeV1Fragment,
        parameterValue.doubleTypeV1Fragment,
        parameterValue.integerTypeV1Fragment,
        parameterValue.stringListTypeV1Fragment,
        parameterValue.stringTypeV1Fragment,
    ).firstOrNull { it != null }

    // The list's element type is only a common supertype, so the when needs an else branch to
    // compile. The string list is copied with toSet, so editing the model leaves the
    // response untouched.
    return when (value) {
        is BooleanTypeV1Fragment -> MapFilterParameter.BooleanParameter(
            parameterName = this@toMapFilterParameter.parameterName,
            parameterValue = value.booleanValue,
        )

        is DateTimeTypeV1Fragment -> MapFilterParameter.DateTimeParameter(
            parameterName = this@toMapFilterParameter.parameterName,
            parameterValue = value.dateTimeValue,
        )

        is DoubleTypeV1Fragment -> MapFilterParameter.DoubleParameter(
            parameterName = this@toMapFilterParameter.parameterName,
            parameterValue = value.doubleValue,
        )

        is IntegerTypeV1Fragment -> MapFilterParameter.IntegerParameter(
            parameterName = this@toMapFilterParameter.parameterName,
            parameterValue = value.integerValue,
        )

        is StringListTypeV1Fragment -> MapFilterParameter.StringListParameter(
            parameterName = this@toMapFilterParameter.parameterName,
            parameterValue = value.stringListValue.toSet(),
        )

        is StringTypeV1Fragment -> MapFilterParameter.StringParameter(
            parameterName = this@toMapFilterParameter.parameterName,
            parameterValue = value.stringValue,
        )

        else -> null
    }
}

/**
 * A UI entry survives only when its value converts. If it does not, its UI state and info are
 * dropped with it, so the UI list never holds an entry without a parameter.
 */
private fun GetPacketsRedirectParametersQuery.ParametersUI.toMapFilterUIParameter(): MapFilterUiParameter? {
    val mapFilterParameter = IntermediateParameter(this.packetsRedirectUiParameterFragment)
        .toMapFilterParameter()
        ?: return null

    // The UI state is passed through as the fragment gives it, without conversion.
    return MapFilterUiParameter(
        parameter = mapFilterParameter,
        parameterUiState = this.packetsRedirectUiParameterFragment.parameterUiState,
        parameterInfo = this.packetsRedirectUiParameterFragment.parameterInfo?.let {
            // Info text that is present becomes a dynamic UiText, and null info stays null through
            // the safe call.
            UiText.DynamicString(
                it
            )
        },
    )
}

/**
 * Copies the points query payload into the same RedirectPointInfo shape that the redirect response
 * produces, so both sources yield one domain model.
 */
fun GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload.toRedirectPointInfo(): RedirectPointInfo {
    return RedirectPointInfo(
        exchangePointId = this.exchangePointId,
        pointName = this.pointName,
        address = RedirectAddress(
            name = this.address.name,
            street = this.address.street,
            houseNumber = this.address.houseNumber,
            postalCode = this.address.postalCode,
            city = this.address.city,
            country = this.address.country,
        ),
        openHours = this.openHours
    )
}

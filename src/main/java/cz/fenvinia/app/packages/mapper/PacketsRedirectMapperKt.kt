/*
 * Converts the Apollo payloads of the packet redirect queries and mutation into the app's view
 * models. Both parameter lists of the parameters payload are first turned into
 * IntermediateParameter, which makes the plain and UI fragments look alike. Each is then turned
 * into a typed MapFilterParameter by picking the first non-null value fragment. The point-info and
 * redirect-result mappers copy the same address and point fields, renaming openHours to
 * openingHours.
 */
package cz.fenvinia.app.packages.mapper

import cz.fenvinia.app.map.model.view.MapFilterParameter
import cz.fenvinia.app.map.model.view.MapFilterUiParameter
import cz.fenvinia.app.packages.model.view.PacketsRedirectPacketResponse
import cz.fenvinia.app.packages.model.view.PacketsRedirectParametersModel
import cz.fenvinia.app.packages.model.view.RedirectAddress
import cz.fenvinia.app.packages.model.view.RedirectPointInfo
import cz.fenvinia.app.zbox.model.api.GetPacketsCanBeRedirectedToHomePointQuery
import cz.fenvinia.app.zbox.model.api.GetPacketsRedirectParametersQuery
import cz.fenvinia.app.zbox.model.api.GetPointsRedirectionInfoQuery
import cz.fenvinia.app.zbox.model.api.PacketsRedirectPacketMutation
import cz.fenvinia.app.zbox.model.api.fragment.BooleanTypeV1Fragment
import cz.fenvinia.app.zbox.model.api.fragment.DateTimeTypeV1Fragment
import cz.fenvinia.app.zbox.model.api.fragment.DoubleTypeV1Fragment
import cz.fenvinia.app.zbox.model.api.fragment.IntegerTypeV1Fragment
import cz.fenvinia.app.zbox.model.api.fragment.StringListTypeV1Fragment
import cz.fenvinia.app.zbox.model.api.fragment.StringTypeV1Fragment
import cz.fenvinia.core.model.UiText

/**
 * Passes the payload's isRedirectionAvailable flag straight through, with no defaults.
 */
internal fun GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload.isPacketRedirectionAvailable(): Boolean =
    isRedirectionAvailable

/**
 * Copies the address field by field, so the result holds no generated Apollo types. The point data
 * is nested under data, and success sits beside it.
 */
internal fun PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload.toPacketsRedirectPacketResponse(): PacketsRedirectPacketResponse {
    return PacketsRedirectPacketResponse(
        success = success,
        data = RedirectPointInfo(
            exchangePointId = data.exchangePointId,
            exchangePointName = data.exchangePointName,
            address = RedirectAddress(
                name = data.address.name,
                street = data.address.street,
                houseNumber = data.address.houseNumber,
                postalCode = data.address.postalCode,
                city = data.address.city,
                country = data.address.country
            ),
            pickupPointName = data.pickupPointName,
            openingHours = data.openHours
        )
    )
}

/**
 * Entries whose conversion yields null are dropped by mapNotNull, so either output list can be
 * shorter than the list in the response.
 */
internal fun GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload.toPacketsRedirectParametersModel(): PacketsRedirectParametersModel {
    return PacketsRedirectParametersModel(
        parameters = parameters.mapNotNull { parameter ->
            IntermediateParameter(parameter.packetsRedirectParameterFragment).toMapFilterParameter()
        },
        parametersUI = parametersUI.mapNotNull { parametersUI ->
            parametersUI.toMapFilterUiParameter()
        }
    )
}

/**
 * Precondition: at least one value fragment must be non-null. first with a predicate throws
 * NoSuchElementException when nothing matches. The list is typed Any?, so the when statement needs
 * the else branch to return null.
 */
private fun IntermediateParameter.toMapFilterParameter(): MapFilterParameter? {
    return parameterValue.run {
        // This order sets the priority between fragments. For example, a value that has both an
        // integer fragment and a string fragment becomes an IntegerParameter, because the integer
        // fragment comes first here.
        listOf(
            booleanTypeV1Fragment,
            dateTimeTypeV1Fragment,
            doubleTypeV1Fragment,
            integerTypeV1Fragment,
            stringListTypeV1Fragment,
            stringTypeV1Fragment
        )
    }.first { it != null }.let { fragment ->
        when (fragment) {
            is BooleanTypeV1Fragment -> {
                MapFilterParameter.BooleanParameter(
                    name = parameterName,
                    value = fragment.booleanValue
                )
            }

            is DoubleTypeV1Fragment -> {
                MapFilterParameter.DoubleParameter(
                    name = parameterName,
                    value = fragment.doubleValue
                )
            }

            is IntegerTypeV1Fragment -> {
                MapFilterParameter.IntegerParameter(
                    name = parameterName,
                    value = fragment.integerValue
                )
            }

            is StringTypeV1Fragment -> {
                MapFilterParameter.StringParameter(
                    name = parameterName,
                    value = fragment.stringValue
                )
            }

            is StringListTypeV1Fragment -> {
                MapFilterParameter.StringListParameter(
                    name = parameterName,
                    value = fragment.stringListValue.toList()
                )
            }

            is DateTimeTypeV1Fragment -> {
                MapFilterParameter.DateTimeParameter(
                    name = parameterName,
                    value = fragment.dateTimeValue
                )
            }

            else -> null
        }
    }
}

/**
 * Builds the same RedirectPointInfo shape as the redirect mutation mapper, but here the fields are
 * read from the top level of the payload.
 */
internal fun GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload.toRedirectPointInfo(): RedirectPointInfo {
    return RedirectPointInfo(
        exchangePointId = exchangePointId,
        exchangePointName = exchangePointName,
        address = RedirectAddress(
            name = address.name,
            street = address.street,
            houseNumber = address.houseNumber,
            postalCode = address.postalCode,
            city = address.city,
            country = address.country
        ),
        pickupPointName = pickupPointName,
        openingHours = openHours
    )

}

/**
 * UI parameters reuse the plain parameter conversion through IntermediateParameter and then add
 * the UI state and the optional info text. When the base conversion returns null, the whole entry
 * is null and is dropped by the caller.
 */
private fun GetPacketsRedirectParametersQuery.ParametersUI.toMapFilterUiParameter(): MapFilterUiParameter? {
    // parameterInfo is wrapped in UiText.DynamicString only when it is present. A missing info
    // leaves info null, not an empty text.
    return IntermediateParameter(packetsRedirectUiParameterFragment).toMapFilterParameter()?.let { parameter ->
        MapFilterUiParameter(
            parameter = parameter,
            state = packetsRedirectUiParameterFragment.parameterUiState,
            info = packetsRedirectUiParameterFragment.parameterInfo?.let { UiText.DynamicString(it) }
        )
    }
}

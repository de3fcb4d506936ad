package cz.fenvinia.packets_domain.model

/**
 * The filter parameters of a redirect and the ones the map shows to the user.
 */
data class PacketsRedirectParametersModel(
    val parameters: List<MapFilterParameter>,
    val parametersUi: List<MapFilterUiParameter>
)

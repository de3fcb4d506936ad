package cz.fenvinia.packets_domain.model

/**
 * Both lists are untyped, so callers must cast each element themselves.
 */
data class PacketsRedirectParametersModel(
    val parameters: List<*>,
    val parametersUi: List<*>
)

/*
 * Carries two untyped lists, parameters and parametersUi, with no constraints on their elements.
 */
package cz.fenvinia.app.packages.model.view

data class PacketsRedirectParametersModel(val parameters: List<Any>, val parametersUi: List<Any>)

/*
 * Holds a name and a URL with an order value in the package tracking model.
 */
package cz.fenvinia.app.packages.domain.package_tracking.model

data class FormattingArgument(
	val order: Int,
	val name: String,
	val url: String,
)

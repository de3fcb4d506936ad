/*
 * Returns the country set of the first parameter named APP_COUNTRIES, or an empty set when the
 * list holds none.
 */
package cz.fenvinia.app.map.model.view

fun List<MapFilterParameter>.extractAppCountries(): Set<String> {
    val filterParameter: MapFilterParameter.StringListParameter? =
        firstOrNull { it.parameterName == MapFilterParameter.APP_COUNTRIES } as MapFilterParameter.StringListParameter?
    return filterParameter?.parameterValue ?: emptySet()
}

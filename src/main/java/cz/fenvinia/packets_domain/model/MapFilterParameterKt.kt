/*
 * Reads the country set from the first "App_Countries" parameter and falls back to an empty set.
 */
package cz.fenvinia.packets_domain.model

fun List<MapFilterParameter>.getAppCountries(): Set<String> {
    return (this.firstOrNull { it.parameterName == "App_Countries" } as MapFilterParameter.StringListParameter?)?.parameterValue
        ?: emptySet()
}

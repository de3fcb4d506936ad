/*
 * Two box kinds; fromName ignores case and returns null otherwise.
 */
package cz.fenvinia.app.map.model.api.wps

enum class BoxType {
	ZPOINT, ZBOX;

	companion object {
		fun fromName(name: String?): BoxType? {
			name ?: return null
			return values().firstOrNull { it.name == name.uppercase() }
		}
	}
}

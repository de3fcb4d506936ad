/*
 * Outcome of an address check: valid, or which field failed.
 */
package cz.fenvinia.app.common.utils

enum class AddressValidationResult {
    VALID,
    ZIP_ERROR,
    STREET_ERROR,
    CITY_ERROR
}

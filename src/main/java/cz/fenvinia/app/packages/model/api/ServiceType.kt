/*
 * Pairs each service kind with the lowercase string held in value.
 */
package cz.fenvinia.app.packages.model.api

enum class ServiceType(val value: String) {
    COD("cod"),
    INSURANCE("insurance");
}

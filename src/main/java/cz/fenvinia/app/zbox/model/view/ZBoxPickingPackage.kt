/*
 * Keeps a package id and optional token in var fields, so equality and hash results change when
 * they are reassigned.
 */
package cz.fenvinia.app.zbox.model.view

data class ZBoxPickingPackage(
    var packageId: Long,
    var token: String?
)

/*
 * One selectable complaint reason: an id and its display label.
 */
package cz.fenvinia.app.packages.model.view

data class ArchiveReasonsForComplaint(val id: String, val label: String)

/*
 * Holds the complaint reasons for the claim form, empty by default.
 */
package cz.fenvinia.app.packages.viewmodel.packages

import cz.fenvinia.app.packages.model.view.ArchiveReasonsForComplaint

data class ClaimForm(
    val reasons: List<ArchiveReasonsForComplaint> = listOf(),
)
